/*
 * Confirmation screen that adds a worker to a group. The arguments are read into fields, and
 * initEventAndData then fills the user and group widgets. It also wires the title's right button
 * to build a params map and pass it to send, which a subclass can override to use another request.
 * The presenter answers through showCreateData, which closes the loading dialog and the activity.
 */
package com.dradabex.allapp.ui.group.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionFragment;
import com.dradabex.allapp.presenter.GroupActionUserPresenter;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.group.GroupInfoMineWidget;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;

/**
 * Puts one worker (the "userId" argument) into a group (the "groupId" argument): shows both, and
 * the title's right button sends the request and closes the screen.
 */
public class GroupAddUserFragment extends BaseActionFragment<GroupActionUserPresenter, UserIdAndOtherId> {

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.uiw)
    UserInfoWidget mUIW;
    @BindView(R.id.gimw)
    GroupInfoMineWidget mGIMW;

    private String mUserId;
    private String mGroupId;
    private String mProjectId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_add_user;
    }

    @Override
    protected void initArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mUserId = arguments.getString("userId");
            mGroupId = arguments.getString("groupId");
            mProjectId = arguments.getString("projectId");
        }
    }

    @Override
    protected void initInject() {
        // The value of App.getAppComponent() is discarded. The fragment component's inject fills
        // mPresenter, which must be set before mPresenter.initInject runs.
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        // Missing ids stop setup here. The right button then never gets a listener and nothing can
        // be sent; only the back button works.
        if (TextUtils.isEmpty(mUserId) || TextUtils.isEmpty(mGroupId)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        mUIW.setData(mUserId);
        mGIMW.setData(mGroupId);
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh map is built on each click from the ids read at setup. projectId is
                // added only when one was passed in.
                Map<String, Object> params = new HashMap<>();
                params.put("userId", mUserId);
                params.put("groupId", mGroupId);
                if (!TextUtils.isEmpty(mProjectId)) {
                    params.put("projectId", mProjectId);
                }
                showLoadingDialog();
                send(params);
            }
        });
    }

    /** Sends the worker and the group to the server. */
    protected void send(Map<String, Object> params) {
        mPresenter.createData(params);
    }

    @Override
    public void showCreateData(UserIdAndOtherId data) {
        dismissLoadingDialog();
        showMsg("已加入班组");
        mActivity.finish();
    }
}
