/*
 * Lists a project's wage safeguard deposits with one GET call. Filters and paging go in the query
 * map, and the reply is a List of SafeguardOfProjectBean inside RetrofitResult.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.ProjectDepositeApi;
import com.dradabex.ymlibrary.data.model.safeguard.SafeguardOfProjectBean;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 工资保证金
 */
public interface IProjectDepositeApiNet {
    @GET(ProjectDepositeApi.PROJECT_SAFEGUARD_MONEY_LIST)
    Observable<RetrofitResult<List<SafeguardOfProjectBean>>> listProjectSafeguardMoney(@QueryMap Map<String, Object> params);
}
