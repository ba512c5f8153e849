/*
 * Lists one worker's behaviour records, picked by the "userId" extra, with a radio group that
 * switches between all records, bad behaviours only and blacklist entries only. Each switch stores
 * a BehaviorDataType and calls onRefresh; onRefreshPre passes the stored type to the presenter,
 * and setParamsMapExtra adds the user id to the request. Tapping a record routes by its credit
 * type, either to the government behaviour detail or to MemberBehaviorDetailActivity.
 */
package com.dradabex.allapp.ui.user.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.presenter.MemberBehaviorListPresenter;
import com.dradabex.allapp.ui.behavior.adapter.BehaviorListAdapter;
import com.dradabex.allapp.ui.gov.activity.GovBehaviorDetailActivity;
import com.dradabex.allapp.ui.user.BehaviorDataType;
import com.dradabex.allapp.widget.MutilRadioGroup;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.behavior.BehaviorInfo;
import com.dradabex.ymlibrary.data.model.common.behavior.BehaviorCreditType;

import java.util.Map;

/**
 * All behaviour records of one worker (from the member detail's behaviour entry): everything, or
 * only the bad behaviours, or only the blacklist entries; a record opens its detail.
 */
public class MemberAllBehaviorListActivity extends BaseListActivity<MemberBehaviorListPresenter, BehaviorInfo> {

    AutoTitle mTitleAT;
    UserInfoWidget mUIW;
    MutilRadioGroup mMRG;

    String mUserId;
    /**
     * Starts as ALL to match rb_all, which is checked below without firing the listener.
     */
    BehaviorDataType mDataType = BehaviorDataType.BEHAVIOR_DATA_TYPE_ALL;

    @Override
    protected void init() {
        mUserId = getIntent().getStringExtra("userId");
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_all_behavior_list;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new BehaviorListAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (mUserId != null) {
            mUIW.setData(mUserId);
        }
        // Checked without notification, so setting the initial choice does not trigger a refresh
        // of its own.
        mMRG.setCheckWithoutNotif(R.id.rb_all);
        mMRG.setOnCheckedChangeListener(new MutilRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(@NonNull MutilRadioGroup group, int checkedId) {
                // The two filter buttons map to the USER_ID variants, while the all button uses
                // plain ALL; any other checked id also falls back to ALL.
                if (checkedId == R.id.rb_misbehavior) {
                    mDataType = BehaviorDataType.BEHAVIOR_DATA_TYPE_MISBEHAVIOR_USER_ID;
                } else if (checkedId == R.id.rb_black_behavior) {
                    mDataType = BehaviorDataType.BEHAVIOR_DATA_TYPE_BLACK_USER_ID;
                } else {
                    mDataType = BehaviorDataType.BEHAVIOR_DATA_TYPE_ALL;
                }
                onRefresh();
            }
        });
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                startDetailActivity((BehaviorInfo) adapter.getData().get(position));
            }
        });
    }

    private void startDetailActivity(BehaviorInfo info) {
        // Government blacklist records open GovBehaviorDetailActivity by record id alone; own
        // blacklist and bad-behaviour records open MemberBehaviorDetailActivity with the matching
        // ID-number type; any other credit type does nothing on tap.
        switch (BehaviorCreditType.getByCode(info.getCreditType())) {
            case BLACKLIST_CREDIT_TYPE_GOVBLACKLIST:
                Intent gov = new Intent(mActivity, GovBehaviorDetailActivity.class);
                gov.putExtra("behaviorId", info.getId());
                startActivity(gov);
                break;
            case BLACKLIST_CREDIT_TYPE_BLACKLIST:
                startMemberBehavior(info, BehaviorDataType.BEHAVIOR_DATA_TYPE_BLACK_USER_IDNUMBER);
                break;
            case BLACKLIST_CREDIT_TYPE_MISBEHAVIOR:
                startMemberBehavior(info, BehaviorDataType.BEHAVIOR_DATA_TYPE_MISBEHAVIOR_USER_IDNUMBER);
                break;
            default:
                break;
        }
    }

    /**
     * Passes the type, the record id and the record's ID number; MemberBehaviorDetailActivity
     * reads the type and the id from these.
     */
    private void startMemberBehavior(BehaviorInfo info, BehaviorDataType type) {
        Intent intent = new Intent(mActivity, MemberBehaviorDetailActivity.class);
        intent.putExtra("behaviorDataType", type);
        intent.putExtra("behaviorId", info.getId());
        intent.putExtra("idNumber", info.getIdNumber());
        startActivity(intent);
    }

    @Override
    protected void onRefreshPre() {
        // Hands the current radio choice to the presenter, so the load that follows uses it.
        mPresenter.setDataType(mDataType);
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // The user id is always put, even when the extra was missing and the value is null.
        paramsMap.put("userId", mUserId);
    }
}
