/*
 * Lists the users in a project who are either counted for attendance or present on site.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.AtdSiteUserApi;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * 项目考勤或在场人员
 */
public interface IAtdSiteUserApiNet {
    /**
     * type fills the {type} placeholder in the path, which selects which of the two lists is
     * returned. Retrofit fails if the path constant lacks that placeholder.
     */
    @GET(AtdSiteUserApi.USER_PROJECT_ATD_OR_SITE_USERS)
    Observable<RetrofitResult<List<UserIdAndOtherId>>> listProjectAtdOrSiteUser(@Path("type") String type, @QueryMap Map<String, Object> params);
}
