/*
 * Lists government behaviour records and opens one on tap. When the "userId" extra is empty, the
 * presenter loads the ALL data type and no user filter is sent. When it is set, the presenter uses
 * the USER_ID type and every request's params also carry that userId, so the two settings agree.
 * Tapping a row sends its id as "behaviorId" to GovBehaviorDetailActivity, and the title's right
 * side opens CommonSearchGovBehaviorActivity.
 */
package com.dradabex.allapp.ui.gov.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.presenter.GovBehaviorListPresenter;
import com.dradabex.allapp.ui.gov.GovBehaviorDataType;
import com.dradabex.allapp.ui.gov.adapter.GovBehaviorAdapter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.behavior.BehaviorInfo;

import java.util.Map;

/**
 * 不良行为记录: the region's government behaviour records, or one worker's when a "userId" extra
 * is given. A record opens its detail; the title's right side searches.
 */
public class GovBehaviorListActivity extends BaseListActivity<GovBehaviorListPresenter, BehaviorInfo> {

    AutoTitle mTitleAT;

    String mUserId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gov_behavior_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // The extra decides both the presenter's data type below and the userId param added in
        // setParamsMapExtra; an empty string counts as absent, the same as null.
        mUserId = getIntent().getStringExtra("userId");
        mPresenter.setDataType(TextUtils.isEmpty(mUserId)
                ? GovBehaviorDataType.GOV_BEHAVIOR_DATA_TYPE_ALL : GovBehaviorDataType.GOV_BEHAVIOR_DATA_TYPE_USER_ID);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new GovBehaviorAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        mTitleAT = findViewById(R.id.at);
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        mTitleAT.getRightLayout().setOnClickListener(v -> startActivity(new Intent(mActivity, CommonSearchGovBehaviorActivity.class)));
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows hold BehaviorInfo items, so the adapter's data at the tapped position is
                // cast straight back to one; only its id travels to the detail screen.
                BehaviorInfo behaviorInfo = (BehaviorInfo) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, GovBehaviorDetailActivity.class);
                intent.putExtra("behaviorId", behaviorInfo.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // Only a non-empty mUserId is added, matching the USER_ID data type chosen in initInject;
        // for the ALL type the params get no userId key.
        if (!TextUtils.isEmpty(mUserId)) {
            paramsMap.put("userId", mUserId);
        }
    }
}
