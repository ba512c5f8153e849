/*
 * Declares one Retrofit call that lists the group memberships of a user. The filters are passed as
 * query parameters, and the result is a RetrofitResult holding a list of UserGroupInfo, sent when
 * the Observable is subscribed.
 */
package com.dradabex.ymlibrary.userGroup;

import com.dradabex.ymlibrary.constant.api.UserGroupApi;
import com.dradabex.ymlibrary.data.model.user.UserGroupInfo;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 人员所在班组
 */
public interface UserGroupNetApi {
    @GET(UserGroupApi.USER_GROUP_LIST_BY_USER)
    Observable<RetrofitResult<List<UserGroupInfo>>> listByUser(@QueryMap Map<String, Object> params);
}
