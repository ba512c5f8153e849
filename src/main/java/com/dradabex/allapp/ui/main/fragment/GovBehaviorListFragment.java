/*
 * Shows a list of BehaviorInfo records for the government side, built on BaseListFragment, which
 * supplies the list view, the presenter wiring and the request parameters that this class extends.
 * The header shows two filter labels. The title bar's left button opens the behavior member screen
 * and its right button opens a search screen. Tapping a row opens that record's detail page by
 * route path, passing the record's id.
 */
package com.dradabex.allapp.ui.main.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListFragment;
import com.dradabex.allapp.presenter.GovBehaviorListPresenter;
import com.dradabex.allapp.ui.gov.activity.CommonSearchGovBehaviorActivity;
import com.dradabex.allapp.ui.main.FragmentBridgeType;
import com.dradabex.allapp.ui.main.activity.SimpleBridgeActivity;
import com.dradabex.allapp.ui.main.adapter.GovUserBehaviorListAdapter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.header.FilterWidget;
import com.dradabex.ymlibrary.data.model.behavior.BehaviorInfo;

import java.util.Map;

public class GovBehaviorListFragment extends BaseListFragment<GovBehaviorListPresenter, BehaviorInfo, GovUserBehaviorListAdapter> {

    private static final String TAG = GovBehaviorListFragment.class.getSimpleName();
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.fw)
    FilterWidget mFW;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndDataExtra() {
        // The filter header gets two labels from string resources, in this order.
        mFW.setText(new CharSequence[]{getString(R.string.str_filter_black_behavior_type),
                getString(R.string.str_filter_behavior_level)});

        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, SimpleBridgeActivity.class);
                // Only the fragmentBridgeType extra is passed, with no project or record id.
                intent.putExtra("fragmentBridgeType", FragmentBridgeType.FRAGMENT_BRIDGE_TYPE_GOV_BEHAVIOR_MEMBER);
                startActivity(intent);
            }
        });

        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, CommonSearchGovBehaviorActivity.class);
                startActivity(intent);
            }
        });

        // mContentRV comes from BaseListFragment. The click listener reads the tapped row from the
        // adapter's current data by its position.
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                BehaviorInfo info = (BehaviorInfo) adapter.getData().get(position);
                // The detail screen is reached by its route path, and the record id travels as the
                // string extra named id.
                ARouter.getInstance().build("/gov/user/behavior/detail/activity")
                        .withString("id", info.id).navigation();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gov_behavior_list;
    }

    @Override
    protected GovUserBehaviorListAdapter initAdapter() {
        return new GovUserBehaviorListAdapter();
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        // Adds creditTypes as the fixed comma-separated value 3,4,5 to the request parameters
        // built by BaseListFragment.
        paramsMap.put("creditTypes","3,4,5");
    }
}
