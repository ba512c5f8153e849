/*
 * Lists project members so one can be appointed for a given group. The project id and group id
 * come from the launch intent, and the group id is also handed to the adapter. Each list request
 * is filtered by project, with isPlain set to 1. Tapping a row opens a one-option sheet; choosing
 * it sends the user id and group id to the presenter's createData. A successful result in
 * showCreateData confirms the change and closes the screen.
 */
package com.dradabex.allapp.ui.group.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActionActivity;
import com.dradabex.allapp.presenter.GroupManagerPresenter;
import com.dradabex.allapp.ui.group.adapter.GroupManagerListAdapter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/group/manager/list/action/activity")
public class GroupManagerListActionActivity extends
        BaseListActionActivity<GroupManagerPresenter, UserIdAndOtherId, GroupInfo> {

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @Autowired(name = "projectId")
    String mProjectId;
    @Autowired(name = "groupId")
    String mGroupId;

    @Override
    protected void init() {
        Intent intent = getIntent();
        // Both ids are taken as they are, so a missing extra sets the field to null rather than
        // keeping an earlier value.
        mProjectId = intent.getStringExtra("projectId");
        mGroupId = intent.getStringExtra("groupId");
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        // mPresenter must already be injected by the component call above.
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_manager_list_action;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        GroupManagerListAdapter groupListAdapter = new GroupManagerListAdapter();
        // The adapter receives the group id before any rows are shown.
        groupListAdapter.setGroupId(mGroupId);
        return groupListAdapter;
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> param) {
        // projectId may be null when the extra was absent; isPlain is always sent as the string
        // "1".
        param.put("projectId", this.mProjectId);
        param.put("isPlain", String.valueOf(1));
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();
        // Item clicks are wired only if the group id, which the request sends, is non-empty.
        // Without it, rows do nothing.
        if (TextUtils.isEmpty(mGroupId)) {
            showMsg("参数错误，请返回重试");
            return;
        }

        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are UserIdAndOtherId items, matching the list's item type parameter.
                UserIdAndOtherId userIdAndOtherId = (UserIdAndOtherId) adapter.getData().get(position);
                showAction(userIdAndOtherId);
            }
        });
    }

    private void showAction(final UserIdAndOtherId userIdAndOtherId) {
        final ActionSheetDialog dialog = new ActionSheetDialog(mActivity,
                new String[]{"设置为班组长"},
                null);
        dialog.isTitleShow(false)
                .setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Only position 0 sends a request; dismissing first means the sheet is
                        // gone before the loading dialog appears.
                        switch (position) {
                            case 0: {
                                dialog.dismiss();
                                createGroupManager(userIdAndOtherId);
                                break;
                            }
                            default:
                                dialog.dismiss();
                                break;
                        }
                    }
                });
        dialog.show();
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void createGroupManager(UserIdAndOtherId userIdAndOtherId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userIdAndOtherId.getUserId());
        params.put("groupId", mGroupId);

        // The loading dialog is dismissed in showCreateData once the request succeeds.
        showLoadingDialog();
        mPresenter.createData(params);
    }

    @Override
    public void showCreateData(GroupInfo o) {
        dismissLoadingDialog();
        showMsg("设置成功");

        // After success the screen closes and returns to the one that opened it.
        finish();
    }
}
