/*
 * Provides a search screen over the same behavior records, with rows drawn by the same adapter as
 * the main list. The base search list holds mExt, which setParamsMapExtra forwards as the "ext"
 * parameter. The presenter's data type is fixed at ALL, and no credit-type or project parameter is
 * added here. Tapping a row opens the same detail screens as BehaviorListActivity, chosen by
 * credit type.
 */
package com.dradabex.allapp.ui.behavior.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseSearchListActivity;
import com.dradabex.allapp.presenter.BehaviorListPresenter;
import com.dradabex.allapp.ui.behavior.adapter.BehaviorListAdapter;
import com.dradabex.allapp.ui.gov.activity.GovBehaviorDetailActivity;
import com.dradabex.allapp.ui.user.BehaviorDataType;
import com.dradabex.allapp.ui.user.activity.MemberBehaviorDetailActivity;
import com.dradabex.ymlibrary.data.model.behavior.BehaviorInfo;
import com.dradabex.ymlibrary.data.model.common.behavior.BehaviorCreditType;

import java.util.Map;

public class CommSearchBehaviorActivity extends BaseSearchListActivity<BehaviorListPresenter, BehaviorInfo> {
    /**
     * Unlike the list screen, no ARouter injection is run, and nothing here reads launch extras.
     */
    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new BehaviorListAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Casts the adapter row at the tapped position, and startDetailActivity below does
                // the routing.
                BehaviorInfo info = (BehaviorInfo) adapter.getData().get(position);
                startDetailActivity(info);
            }
        });
    }

    /**
     * Uses the same mapping as the list screen. Government blacklist opens
     * GovBehaviorDetailActivity with the id. Blacklist and misbehavior open
     * MemberBehaviorDetailActivity with the id, the ID number and the user-ID-number data type for
     * that kind. Other types do nothing.
     */
    private void startDetailActivity(@NonNull BehaviorInfo info) {
        switch (BehaviorCreditType.getByCode(info.getCreditType())) {
            case BLACKLIST_CREDIT_TYPE_GOVBLACKLIST:
                Intent intent1 = new Intent(mActivity, GovBehaviorDetailActivity.class);
                intent1.putExtra("behaviorId", info.getId());
                startActivity(intent1);
                break;
            case BLACKLIST_CREDIT_TYPE_BLACKLIST:
                Intent intent2 = new Intent(mActivity, MemberBehaviorDetailActivity.class);
                intent2.putExtra("behaviorDataType", BehaviorDataType.BEHAVIOR_DATA_TYPE_BLACK_USER_IDNUMBER);
                intent2.putExtra("behaviorId", info.getId());
                intent2.putExtra("idNumber", info.getIdNumber());
                startActivity(intent2);
                break;
            case BLACKLIST_CREDIT_TYPE_MISBEHAVIOR:
                Intent intent3 = new Intent(mActivity, MemberBehaviorDetailActivity.class);
                intent3.putExtra("behaviorDataType", BehaviorDataType.BEHAVIOR_DATA_TYPE_MISBEHAVIOR_USER_IDNUMBER);
                intent3.putExtra("behaviorId", info.getId());
                intent3.putExtra("idNumber", info.getIdNumber());
                startActivity(intent3);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRefreshPre() {
        // Fixed at ALL because this screen has no tabs.
        mPresenter.setDataType(BehaviorDataType.BEHAVIOR_DATA_TYPE_ALL);
    }

    @Override
    protected void setParamsMapExtra(@NonNull Map<String, Object> paramsMap) {
        // A null or empty mExt adds no "ext" key, so the request carries no search term.
        if (!TextUtils.isEmpty(mExt)) {
            paramsMap.put("ext", mExt);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comm_search_behavior;
    }
}
