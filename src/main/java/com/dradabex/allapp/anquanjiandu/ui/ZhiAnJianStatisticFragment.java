/*
 * Shows the statistics home page as a pull-to-refresh list filled with six
 * ZhiAnJianStatisticEntity items. Both the first setup and every swipe go through onRefresh, which
 * replaces the adapter's data and stops the refresh spinner. No presenter is asked for data.
 */
package com.dradabex.allapp.anquanjiandu.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dradabex.allapp.R;
import com.dradabex.allapp.anquanjiandu.adapter.ZhiAnJianStatisticAdapter;
import com.dradabex.allapp.anquanjiandu.adapter.ZhiAnJianStatisticEntity;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseFragment;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/fragment/zhianjian/statistic")
public class ZhiAnJianStatisticFragment extends BaseFragment<EmptyPresenter> implements IEmptyContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.vsrl_content)
    SwipeRefreshLayout mContentSRL;
    @BindView(R.id.rv_content)
    RecyclerView mContentRV;

    ZhiAnJianStatisticAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zhianjian_statistic;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getFragmentComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();

        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mAdapter = new ZhiAnJianStatisticAdapter();
        mContentRV.setAdapter(mAdapter);
        // The listener is attached before the manual onRefresh below. That first call only fills
        // the list, since no swipe has started a spinner.
        mContentSRL.setOnRefreshListener(this);
        onRefresh();

    }


    private void setBackPassed() {

        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });

    }

    @Override
    public void onRefresh() {
        // setNewData replaces everything the adapter held, so after every refresh the list shows
        // these six items in this order: 1, 6, 2, 3, 4, 5.
        List<ZhiAnJianStatisticEntity> entities = new ArrayList<>();
        entities.add(new ZhiAnJianStatisticEntity(1));
        entities.add(new ZhiAnJianStatisticEntity(6));
        entities.add(new ZhiAnJianStatisticEntity(2));
        entities.add(new ZhiAnJianStatisticEntity(3));
        entities.add(new ZhiAnJianStatisticEntity(4));
        entities.add(new ZhiAnJianStatisticEntity(5));
        mAdapter.setNewData(entities);
        // Stops the spinner that a swipe started. When onRefresh is called from initEventAndData,
        // no spinner is showing, so this has nothing to stop.
        mContentSRL.setRefreshing(false);
    }

}
