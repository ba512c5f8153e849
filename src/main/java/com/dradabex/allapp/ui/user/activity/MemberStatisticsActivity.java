/*
 * Shows a swipe-refreshable list of member statistics in a RecyclerView. Each refresh, including
 * the one run at start-up, replaces the adapter's data with three MemberStatisticsMultiItemEntity
 * objects built from the indices 0, 1 and 2. It then stops the refresh indicator. The back arrow
 * in the title bar finishes the activity.
 */
package com.dradabex.allapp.ui.user.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IMemberStatisticsContract;
import com.dradabex.allapp.presenter.MemberStatisticsPresenter;
import com.dradabex.allapp.ui.user.adapter.MemberStatisticsAdapter;
import com.dradabex.allapp.ui.user.adapter.entity.MemberStatisticsMultiItemEntity;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.refresh.VSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MemberStatisticsActivity extends BaseActivity<MemberStatisticsPresenter> implements IMemberStatisticsContract.View, SwipeRefreshLayout.OnRefreshListener {


    private static final String TAG = "MemberStatisticsActivity";
    @BindView(R.id.at_member_statistics)
    AutoTitle mStatisticsAT;
    @BindView(R.id.vsrl_content)
    VSwipeRefreshLayout mContentSRL;
    @BindView(R.id.rv_content)
    RecyclerView mContentRV;


    /**
     * Created in initAdapter. It must exist before onRefresh runs, because onRefresh writes into
     * it.
     */
    MemberStatisticsAdapter mMemberStatisticsAdapter;

    @Override
    protected void initEventAndData() {

        setBackPassed();

        // The layout manager and adapter are set before the first onRefresh, so the initial data
        // has somewhere to show.
        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        initAdapter();
        mContentRV.setAdapter(mMemberStatisticsAdapter);

        mContentSRL.setOnRefreshListener(this);
        // Called directly to fill the list on open, without waiting for a swipe.
        onRefresh();
    }

    private void initAdapter() {
        mMemberStatisticsAdapter = new MemberStatisticsAdapter();
        mMemberStatisticsAdapter.openLoadAnimation(1);
    }

    private void setBackPassed() {
        mStatisticsAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_statistics;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    /**
     * The loop creates three entities, with 0, 1 and 2 passed to the constructors. setNewData
     * replaces whatever the adapter held before.
     */
    @Override
    public void onRefresh() {
        List<MemberStatisticsMultiItemEntity> entityList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            entityList.add(new MemberStatisticsMultiItemEntity(i));
        }
        mMemberStatisticsAdapter.setNewData(entityList);
        // The data is built synchronously, so the refresh indicator is turned off right away.
        mContentSRL.setRefreshing(false);
    }
}
