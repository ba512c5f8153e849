/*
 * User endpoints read a user or their real-name profile, create users and profiles, and find a
 * user by ID number. They also enter, confirm, update and remove users in projects and teams, and
 * read project membership and history. GET and DELETE calls carry their map as query parameters,
 * and POST and PUT calls send it as the body. Joining a project has separate enter, confirm and
 * update calls, each returning UserIdAndOtherId.
 */
package com.dradabex.ymlibrary.utils.net.apiNet;

import com.dradabex.ymlibrary.constant.api.UserApi;
import com.dradabex.ymlibrary.data.model.user.UserGroupInfo;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.data.model.user.UserInfo;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;
import com.dradabex.ymlibrary.data.model.user.UserRealInfo;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * 用户
 */
public interface IUserApiNet {
    /**
     * Reads the user with String-only query values.
     */
    @GET(UserApi.USER_GET_INFO)
    Observable<RetrofitResult<UserInfo>> getUserInfo(@QueryMap Map<String, String> params);

    /**
     * The action argument fills the {action} segment of the path constant, and the value is
     * URL-encoded. That constant must contain the placeholder, or Retrofit rejects the method the
     * first time it is parsed.
     */
    @GET(UserApi.USER_REAL_NAME_PROFILE)
    Observable<RetrofitResult<UserRealInfo>> getUserRealInfo(@Path("action") String action, @QueryMap Map<String, Object> params);

    @POST(UserApi.USER_CREATE_UPDATE_REAL_NAME_PROFILE)
    Observable<RetrofitResult<UserRealInfo>> createUpdateUserRealInfo(@Body Map<String, Object> params);

    @POST(UserApi.USER_CREATE)
    Observable<RetrofitResult<UserInfo>> createUserInfo(@Body Map<String, Object> params);

    /**
     * Looks the user up by ID number and answers with ids, not a full UserInfo.
     */
    @GET(UserApi.USER_GET_BY_ID_NUMBER)
    Observable<RetrofitResult<UserIdAndOtherId>> getUserInfoByIdNumber(@QueryMap Map<String, Object> params);

    @POST(UserApi.USER_PROJECT_ENTER)
    Observable<RetrofitResult<UserIdAndOtherId>> enterUserToProject(@Body Map<String, Object> params);

    @PUT(UserApi.USER_PROJECT_CONFIRM_ENTER)
    Observable<RetrofitResult<UserIdAndOtherId>> confirmEnterUserToProject(@Body Map<String, Object> params);

    @PUT(UserApi.USER_PROJECT_UPDATE_ENTER)
    Observable<RetrofitResult<UserIdAndOtherId>> updateUserEnterProject(@Body Map<String, Object> params);

    /**
     * Two lookups return the same UserProjectInfo, one by id and one by ID number, and both take
     * String values.
     */
    @GET(UserApi.USER_PROJECT_GET_BY_ID)
    Observable<RetrofitResult<UserProjectInfo>> getUserToProject(@QueryMap Map<String, String> params);

    @GET(UserApi.USER_PROJECT_GET_BY_ID_NUMBER)
    Observable<RetrofitResult<UserProjectInfo>> userProjectGetByIdNumber(@QueryMap Map<String, String> params);

    @GET(UserApi.USER_PROJECT_GET_INFO)
    Observable<RetrofitResult<UserProjectInfo>> getUserProjectInfo(@QueryMap Map<String, Object> params);

    @GET(UserApi.USER_PROJECT_LIST)
    Observable<RetrofitResult<List<UserIdAndOtherId>>> listProjectUser(@QueryMap Map<String, Object> params);

    @GET(UserApi.USER_PROJECT_LIST_HISTORY)
    Observable<RetrofitResult<List<UserProjectInfo>>> listUserProjectHistory(@QueryMap Map<String, Object> params);

    @POST(UserApi.USER_GROUP_ENTER)
    Observable<RetrofitResult<UserIdAndOtherId>> enterUserToGroup(@Body Map<String, Object> params);

    /**
     * Removal is a DELETE with the ids on the URL, and it replies with a String.
     */
    @DELETE(UserApi.USER_GROUP_REMOVE)
    Observable<RetrofitResult<String>> removeUserFromGroup(@QueryMap Map<String, Object> params);

    @GET(UserApi.USER_GROUP_GET_BY_ID)
    Observable<RetrofitResult<UserGroupInfo>> getUserGroupInfo(@QueryMap Map<String, String> params);

    @GET(UserApi.USER_GROUP_LIST)
    Observable<RetrofitResult<List<UserIdAndOtherId>>> listGroupUser(@QueryMap Map<String, Object> params);

    /**
     * Lists real-name profiles in bulk, as the list form of getUserRealInfo.
     */
    @GET(UserApi.USER_LIST_REAL_NAME_PROFILE)
    Observable<RetrofitResult<List<UserRealInfo>>> listUserRealInfo(@QueryMap Map<String, Object> params);

    /**
     * Leaving a project is also a DELETE keyed by query parameters, replying with a String.
     */
    @DELETE(UserApi.USER_PROJECT_LEAVE)
    Observable<RetrofitResult<String>> leaveProject(@QueryMap Map<String, Object> params);
}
