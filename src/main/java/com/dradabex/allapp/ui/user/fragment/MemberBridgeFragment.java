/*
 * Lists workers in a searchable list, and a click opens SimpleCreateActivity with a record form.
 * The FragmentBridgeType argument picks the mode. The group bill type lists the members of the
 * groupId group and opens the group bill form. Any other type lists the region's workers with the
 * Role.USER code and opens the government behaviour form. The presenter's data type is set before
 * each refresh, and setParamsMapExtra adds the mode's filters to the list request.
 */
package com.dradabex.allapp.ui.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseSearchListFragment;
import com.dradabex.allapp.presenter.MemberListPresenter;
import com.dradabex.allapp.ui.main.FragmentBridgeType;
import com.dradabex.allapp.ui.main.FragmentCreateType;
import com.dradabex.allapp.ui.main.activity.SimpleCreateActivity;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.ui.user.adapter.MemberListAdapter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.common.user.Role;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;

import java.util.Map;

/**
 * Picks the worker a record is about: the group's members for a group bill, the region's workers
 * for a government behaviour record; the pick opens that record's form with all arguments passed
 * on, plus the worker.
 */
public class MemberBridgeFragment extends BaseSearchListFragment<MemberListPresenter, UserIdAndOtherId, MemberListAdapter> {

    AutoTitle mTitleAT;
    FragmentBridgeType mBridgeType;
    String mGroupId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_bridge;
    }

    @Override
    protected void initArguments() {
        Bundle bundle = getArguments();
        // A missing value casts to null, which counts as the non-group mode.
        mBridgeType = (FragmentBridgeType) bundle.getSerializable("fragmentBridgeType");
        mGroupId = bundle.getString("groupId");
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected MemberListAdapter initAdapter() {
        return new MemberListAdapter();
    }

    /**
     * Every mode decision in this class goes through this comparison, so only the group bill type
     * changes behaviour.
     */
    private boolean isGroupBill() {
        return mBridgeType == FragmentBridgeType.FRAGMENT_BRIDGE_TYPE_GROUP_BILL_MEMBER;
    }

    @Override
    protected void initEventAndDataExtra() {
        mTitleAT = mView.findViewById(R.id.at);
        mTitleAT.setCenterTitle(isGroupBill() ? "选择记账人员" : "选择人员");
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        // The clicked row is read from the adapter's data at the given position.
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserIdAndOtherId model = (UserIdAndOtherId) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, SimpleCreateActivity.class);
                // All the original arguments, including fragmentBridgeType and groupId, go on to
                // the form; the keys put below overwrite any with the same names.
                if (getArguments() != null) intent.putExtras(getArguments());
                intent.putExtra("fragmentCreateType", isGroupBill()
                        ? FragmentCreateType.FRAGMENT_CREATE_TYPE_GROUP_BILL
                        : FragmentCreateType.FRAGMENT_CREATE_TYPE_GOV_BEHAVIOR);
                // Tells the form that the worker is identified by userId.
                intent.putExtra("memberDataType", MemberDataType.MEMBER_DATA_TYPE_USER_ID);
                intent.putExtra("userId", model.getUserId());
                // projectId is put only when the row has one; otherwise any projectId copied from
                // the arguments stays.
                if (!TextUtils.isEmpty(model.getProjectId())) intent.putExtra("projectId", model.getProjectId());
                startActivity(intent);
                // The picker closes, so going back from the form skips it.
                mActivity.finish();
            }
        });
    }

    @Override
    protected void onRefreshPre() {
        // Set before each refresh so the presenter loads the list that matches the mode.
        mPresenter.setDataType(isGroupBill() ? MemberDataType.MEMBER_DATA_TYPE_GROUP_USER : MemberDataType.MEMBER_DATA_TYPE_GEO_WORKER_USER);
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // isPlain is sent as "1" in both modes.
        paramsMap.put("isPlain", String.valueOf(1));
        if (isGroupBill()) {
            // Group mode filters by group, while region mode filters by the code of Role.USER
            // instead.
            paramsMap.put("groupId", mGroupId);
        } else {
            paramsMap.put("roleFrom", String.valueOf(Role.USER.getCode()));
        }
        // The search text in mExt is sent only when it is not empty, so an empty search sends no
        // ext filter.
        if (!TextUtils.isEmpty(mExt)) {
            paramsMap.put("ext", mExt);
        }
    }
}
