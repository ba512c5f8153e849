/*
 * Narrows the user-picking dialog to one project. The project id given at construction is added to
 * every request's params, and both the refresh and the load-more request call the same
 * project-user endpoint. The server's UserIdAndOtherId list is rewrapped as a list of ISelectUser
 * with the total kept, so the base dialog gets the element type it pages.
 */
package com.dradabex.allapp.ui.salary.dialog;

import android.content.Context;

import com.dradabex.allapp.app.App;
import com.dradabex.ymlibrary.data.domain.ISelectUser;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IUserApiNet;
import com.dradabex.ymlibrary.utils.net.retrofit.ConvertResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Picks a worker of one project (searchable, paged).
 */
public class SelectProjectUserListDialog extends SelectUserListDialog {

    private final String mProjectId;

    public SelectProjectUserListDialog(Context context, String projectId) {
        super(context);
        mProjectId = projectId;
    }

    /**
     * Runs on each request's params, and the "isPlain" flag is sent as the string "1", not an int.
     */
    @Override
    public void setParamsMapExtra(Map<String, Object> paramsMap) {
        paramsMap.put("projectId", mProjectId);
        paramsMap.put("isPlain", String.valueOf(1));
    }

    @Override
    public Observable<ConvertResult<List<ISelectUser>>> refreshDataObservable(Map<String, Object> params) {
        return listProjectUser(params);
    }

    @Override
    public Observable<ConvertResult<List<ISelectUser>>> loadMoreDataObservable(Map<String, Object> params) {
        return listProjectUser(params);
    }

    private Observable<ConvertResult<List<ISelectUser>>> listProjectUser(Map<String, Object> params) {
        return App.getAppComponent().retrofitHepler().getApiService(IUserApiNet.class)
                .listProjectUser(params)
                .compose(RxUtils.<List<UserIdAndOtherId>>convertResult())
                .map(new Function<ConvertResult<List<UserIdAndOtherId>>, ConvertResult<List<ISelectUser>>>() {
                    @Override
                    public ConvertResult<List<ISelectUser>> apply(ConvertResult<List<UserIdAndOtherId>> result) throws Exception {
                        // The copy compiles because UserIdAndOtherId is an ISelectUser. A null
                        // list in the result would throw NullPointerException here.
                        List<ISelectUser> users = new ArrayList<ISelectUser>(result.getT());
                        // The server's total is carried over unchanged beside the rewrapped list.
                        return new ConvertResult<>(result.getTotal(), users);
                    }
                });
    }
}
