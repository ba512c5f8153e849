/*
 * Form for creating a group in one project. Setup wires the title buttons and builds a simple name
 * adapter. When a project id exists, it also loads the project's groups in one request and shows
 * them below the name field. The right button hides the keyboard and calls createGroup, which
 * checks the name and project before the presenter creates the group. Success posts an event on
 * RxBus and closes the screen; failures show the message.
 */
package com.dradabex.allapp.ui.group.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseFragment;
import com.dradabex.allapp.contract.IGroupCreateContract;
import com.dradabex.allapp.presenter.GroupPresenter;
import com.dradabex.allapp.ui.enterUser.eventmsg.EventMsg;
import com.dradabex.allapp.ui.group.GroupDataType;
import com.dradabex.allapp.util.DisplayUtil;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.group.GroupInfo;
import com.hwangjr.rxbus.RxBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Creates a group in a project (the "projectId" argument) from the typed name; the project's
 * existing groups are listed below so a name is not taken twice.
 */
@Route(path = "/group/create/fragment")
public class GroupCreateFragment extends BaseFragment<GroupPresenter> implements IGroupCreateContract.View {

    /**
     * Read once from the arguments; if it is empty, both the list load and creation stop with a
     * message.
     */
    private String mProjectId;
    private EditText mNameET;
    private BaseQuickAdapter<GroupInfo, BaseViewHolder> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_create;
    }

    @Override
    protected void initArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mProjectId = arguments.getString("projectId");
        }
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        AutoTitle titleAT = mView.findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        titleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplayUtil.hideSoftInput(mActivity);
                createGroup();
            }
        });
        mNameET = mView.findViewById(R.id.et_name);
        RecyclerView contentRV = mView.findViewById(R.id.rv_content);
        contentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mAdapter = new BaseQuickAdapter<GroupInfo, BaseViewHolder>(R.layout.item_group_name, null) {
            @Override
            protected void convert(BaseViewHolder helper, GroupInfo item) {
                helper.setText(R.id.tv_name, item.getName());
            }
        };
        contentRV.setAdapter(mAdapter);
        // The adapter is attached before this check, so the list exists, empty, even when no
        // project id was passed.
        if (TextUtils.isEmpty(mProjectId)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        // The presenter's data type decides which groups getRefreshData fetches, so it is set
        // before the request.
        mPresenter.setDataType(GroupDataType.GROUP_DATA_TYPE_PROJECT_GROUP);
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", mProjectId);
        // Page 1 is sent with a page size of -1. No load-more is wired here, so only this one
        // response fills the list, and showRefresh ignores totalCount.
        params.put("page", String.valueOf(1));
        params.put("pageSize", String.valueOf(-1));
        mPresenter.getRefreshData(params);
    }

    private void createGroup() {
        // The name is trimmed, so a name of only spaces counts as empty and is rejected.
        String name = mNameET.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showMsg("请输入班组名称");
            return;
        }
        // The project id is checked again because the right button is wired even when setup
        // returned early on a missing id.
        if (TextUtils.isEmpty(mProjectId)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("projectId", mProjectId);
        // Both create callbacks dismiss this dialog.
        showLoadingDialog();
        mPresenter.createData(params);
    }

    @Override
    public void showRefresh(List<GroupInfo> groupInfos, int totalCount) {
        mAdapter.setNewData(groupInfos);
    }

    @Override
    public void refreshFailure(String error) {
        // A load failure only shows the message; the list keeps whatever it held.
        showMsg(error);
    }

    @Override
    public void showCreateData(GroupInfo groupInfo) {
        dismissLoadingDialog();
        showMsg("创建成功");
        // The group list reloads on this code.
        RxBus.get().post(new EventMsg(980));
        mActivity.finish();
    }

    @Override
    public void showCreateFailure(String err) {
        dismissLoadingDialog();
        showMsg(err);
    }
}
