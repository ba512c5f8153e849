/*
 * Makes one worker a group's agent. init reads "userId" and "groupId". initEventAndData shows the
 * worker by id and asks GroupAgentActionPresenter for the group by "id", which comes back through
 * showData. The title's right button runs createAgent, which shows a loading dialog and sends both
 * ids; showCreateData closes it, reports success and finishes.
 */
package com.dradabex.allapp.ui.group.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.presenter.GroupAgentActionPresenter;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.group.GroupInfoMineWidget;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;

/**
 * Makes one worker (the "userId" extra) the agent of a group (the "groupId" extra): shows both,
 * and the title's right button sends the request.
 */
public class GroupAgentActionActivity extends BaseActionActivity<GroupAgentActionPresenter, GroupInfo> {

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.uiw)
    UserInfoWidget mUIW;
    @BindView(R.id.gimw)
    GroupInfoMineWidget mGIMW;

    private String mUserId;
    private String mGroupId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_agent_action;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        mUserId = intent.getStringExtra("userId");
        mGroupId = intent.getStringExtra("groupId");
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        // Wired before the id check so the screen can be left even with bad extras.
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If either id is empty, the right button gets no listener and nothing loads, so no agent
        // can be created.
        if (TextUtils.isEmpty(mUserId) || TextUtils.isEmpty(mGroupId)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createAgent();
            }
        });
        mUIW.setData(mUserId);
        Map<String, Object> params = new HashMap<>();
        params.put("id", mGroupId);
        // The group loads without a loading dialog; only createAgent shows one.
        mPresenter.getData(params);
    }

    private void createAgent() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", mUserId);
        params.put("groupId", mGroupId);
        showLoadingDialog();
        mPresenter.createData(params);
    }

    @Override
    public void showData(GroupInfo groupInfo) {
        mGIMW.setData(groupInfo);
    }

    @Override
    public void showCreateData(GroupInfo groupInfo) {
        dismissLoadingDialog();
        showMsg("设置成功");
        // Success closes the screen right after the message.
        finish();
    }
}
