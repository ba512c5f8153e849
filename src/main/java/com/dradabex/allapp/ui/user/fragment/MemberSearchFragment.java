/*
 * Shows a searchable member list backed by MemberListPresenter and MemberListAdapter. Filter
 * values are read from arguments in initArguments; the base search list class drives each refresh
 * and calls onRefreshPre and setParamsMapExtra, through which this subclass hands over the member
 * data type and the extra request parameters.
 */
package com.dradabex.allapp.ui.user.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseSearchListFragment;
import com.dradabex.allapp.presenter.MemberListPresenter;
import com.dradabex.allapp.ui.user.MemberActionType;
import com.dradabex.allapp.ui.user.MemberDataType;
import com.dradabex.allapp.ui.user.adapter.MemberListAdapter;
import com.dradabex.ymlibrary.constant.BaseConfig;
import com.dradabex.ymlibrary.data.model.user.UserIdAndOtherId;

import java.util.Map;

public class MemberSearchFragment extends BaseSearchListFragment<MemberListPresenter, UserIdAndOtherId, MemberListAdapter> {

    private MemberDataType mDataType;
    private String mProjectId;
    private String mGroupPayId;
    private MemberActionType mActionType;
    private String mGroupId;
    private Long mDayLong;
    private Long mStartDayLong;
    private Long mEndDayLong;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_search;
    }

    @Override
    protected void initArguments() {
        Bundle bundle = getArguments();
        // Missing keys fall back to defaults: BaseConfig.UNIT_DAY_LONG for the day, and the
        // current time for both range bounds.
        mDayLong = bundle.getLong("day", BaseConfig.UNIT_DAY_LONG);
        mStartDayLong = bundle.getLong("startDayLong", System.currentTimeMillis());
        mEndDayLong = bundle.getLong("endDayLong", System.currentTimeMillis());
        mDataType = (MemberDataType) bundle.getSerializable("memberDataType");
        mProjectId = bundle.getString("projectId");
        mGroupId = bundle.getString("groupId");
        mGroupPayId = bundle.getString("groupPayId");
        mActionType = (MemberActionType) bundle.getSerializable("memberActionType");
        // A missing action type falls back to detail, so the field is never null after this
        // method.
        if(null==mActionType){
            mActionType=MemberActionType.MEMBER_ACTION_TYPE_DETAIL;
        }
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

    @Override
    protected void onRefreshPre() {
        // The data type is set again before every refresh so the presenter queries with the
        // current value.
        mPresenter.setDataType(mDataType);
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // projectId is added only when non-empty, so an empty id sends no project key; "ext" is
        // always added, even when mExt from the base class is null.
        if (!TextUtils.isEmpty(mProjectId)) {
            paramsMap.put("projectId", mProjectId);
        }
        paramsMap.put("ext", mExt);
    }
}
