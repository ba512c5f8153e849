/*
 * Lists one kind of behaviour record for one worker, as the "behaviorDataType" extra says, and
 * defaults to bad behaviour by user id. The worker is given by "userId", "idNumber" or both, and
 * whichever is present goes into each request. Both the title and the type passed to the detail
 * screen follow isBlacklist.
 */
package com.dradabex.allapp.ui.user.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.presenter.MemberBehaviorListPresenter;
import com.dradabex.allapp.ui.behavior.adapter.BehaviorListAdapter;
import com.dradabex.allapp.ui.user.BehaviorDataType;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.behavior.BehaviorInfo;

import java.util.Map;

/**
 * One kind of behaviour records of one worker (bad behaviour or blacklist, by user id or ID
 * number, as the "behaviorDataType" extra says); a record opens its detail.
 */
public class MemberBehaviorListActivity extends BaseListActivity<MemberBehaviorListPresenter, BehaviorInfo> {

    AutoTitle mTitleAT;
    BehaviorDataType mDataType;
    String mUserId;
    String mIdNumber;

    @Override
    protected void init() {
        Intent intent = getIntent();
        mDataType = (BehaviorDataType) intent.getSerializableExtra("behaviorDataType");
        // With no extra the list falls back to bad behaviour by user id, so isBlacklist is false
        // and the title reads as a bad-behaviour list.
        if (mDataType == null) {
            mDataType = BehaviorDataType.BEHAVIOR_DATA_TYPE_MISBEHAVIOR_USER_ID;
        }
        mUserId = intent.getStringExtra("userId");
        mIdNumber = intent.getStringExtra("idNumber");
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_behavior_list;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new BehaviorListAdapter();
    }

    /**
     * True only for the two blacklist types; every other type, ALL included, is titled and routed
     * as bad behaviour.
     */
    private boolean isBlacklist() {
        return mDataType == BehaviorDataType.BEHAVIOR_DATA_TYPE_BLACK_USER_ID
                || mDataType == BehaviorDataType.BEHAVIOR_DATA_TYPE_BLACK_USER_IDNUMBER;
    }

    @Override
    protected void initEventAndDataExtra() {
        mTitleAT = (AutoTitle) findViewById(R.id.at);
        mTitleAT.setCenterTitle(isBlacklist() ? "黑名单记录" : "不良行为记录");
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                BehaviorInfo info = (BehaviorInfo) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, MemberBehaviorDetailActivity.class);
                // The detail always gets an ID-number variant, blacklist or bad behaviour,
                // whichever id this list was queried by.
                intent.putExtra("behaviorDataType", isBlacklist()
                        ? BehaviorDataType.BEHAVIOR_DATA_TYPE_BLACK_USER_IDNUMBER
                        : BehaviorDataType.BEHAVIOR_DATA_TYPE_MISBEHAVIOR_USER_IDNUMBER);
                intent.putExtra("behaviorId", info.getId());
                intent.putExtra("idNumber", info.getIdNumber());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onRefreshPre() {
        mPresenter.setDataType(mDataType);
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // Null values are left out rather than sent; the ID number travels under "ext".
        if (mUserId != null) paramsMap.put("userId", mUserId);
        if (mIdNumber != null) paramsMap.put("ext", mIdNumber);
    }
}
