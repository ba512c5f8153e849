/*
 * Search list screen for behavior records limited to the government blacklist credit type, with an
 * optional ext filter. The base activity supplies the list view, the presenter and the parameter
 * map. This class adds injection, the adapter, the request parameters and a row tap that opens the
 * detail screen and closes the search.
 */
package com.dradabex.allapp.ui.gov.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseSearchListActivity;
import com.dradabex.allapp.presenter.GovBehaviorListPresenter;
import com.dradabex.allapp.ui.gov.adapter.GovBehaviorAdapter;
import com.dradabex.ymlibrary.data.model.behavior.BehaviorInfo;
import com.dradabex.ymlibrary.data.model.common.behavior.BehaviorCreditType;

import java.util.Map;

public class CommonSearchGovBehaviorActivity extends BaseSearchListActivity<GovBehaviorListPresenter, BehaviorInfo> {
    @Override
    protected void initInject() {
        App.getAppComponent();
        // Component injection comes before the presenter's own initInject, so mPresenter is set
        // when that call runs.
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndDataExtra() {
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, whose items GovBehaviorAdapter
                // holds as BehaviorInfo.
                BehaviorInfo behaviorInfo = (BehaviorInfo) adapter.getData().get(position);
                Intent intent = new Intent(mActivity, GovBehaviorDetailActivity.class);
                intent.putExtra("behaviorId",behaviorInfo.getId());
                startActivity(intent);
                // Finishing removes the search screen, so going back from the detail screen skips
                // past it.
                finish();
            }
        });
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new GovBehaviorAdapter();
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {

        // The credit type code is sent as a string, not a number.
        paramsMap.put("creditType", String.valueOf(BehaviorCreditType.BLACKLIST_CREDIT_TYPE_GOVBLACKLIST.getCode()));

        // A null or empty mExt adds no ext key at all.
        if (!TextUtils.isEmpty(mExt)) {
            paramsMap.put("ext", mExt);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_search_gov_behavior;
    }
}
