/*
 * Declares the Retrofit calls for groups. They fetch one group by id or by id path, list all
 * groups or the user's own groups, create a group, and add or remove its agents and managers. Each
 * returns a RetrofitResult holding GroupInfo, sent on subscription.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.GroupApi;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 班组
 */
public interface IGroupApiNet {
    @GET(GroupApi.GROUP_GET_BY_ID)
    Observable<RetrofitResult<GroupInfo>> getGroupInfo(@QueryMap Map<String, Object> params);

    /**
     * Looks up a group from an id path and takes string-only query values.
     */
    @GET(GroupApi.GROUP_GET_BY_ID_PATH)
    Observable<RetrofitResult<GroupInfo>> getGroupIdByIdPath(@QueryMap Map<String, String> params);

    @GET(GroupApi.GROUP_LIST)
    Observable<RetrofitResult<List<GroupInfo>>> getGroupList(@QueryMap Map<String, Object> params);

    /**
     * Lists only the groups that belong to the current user. getGroupList lists groups by the
     * filters it is given.
     */
    @GET(GroupApi.GROUP_LIST_MY)
    Observable<RetrofitResult<List<GroupInfo>>> myGroupList(@QueryMap Map<String, Object> params);

    @POST(GroupApi.GROUP_CREATE)
    Observable<RetrofitResult<GroupInfo>> createGroup(@Body Map<String, Object> params);

    /**
     * Creating or deleting an agent, and creating a manager, each returns the GroupInfo after the
     * change.
     */
    @POST(GroupApi.GROUP_CREATE_AGENT)
    Observable<RetrofitResult<GroupInfo>> createAgent(@Body Map<String, Object> params);

    /**
     * Sends DELETE with the agent and group named in query parameters, not in a body.
     */
    @DELETE(GroupApi.GROUP_DELETE_AGENT)
    Observable<RetrofitResult<GroupInfo>> deleteAgent(@QueryMap Map<String, Object> params);

    @POST(GroupApi.GROUP_CREATE_MANAGER)
    Observable<RetrofitResult<GroupInfo>> createManager(@Body Map<String, Object> params);
}
