/*
 * Shows a pull-to-refresh list of monitor entries for one tower. initInject fills mTowerId,
 * mProjectId and mProjectCode from the router extras. initEventAndData wires the title buttons,
 * adapter and swipe listener, then loads once through onRefresh. onRefresh hands the presenter a
 * map built from the non-empty ids, and the contract methods showRefreshData or showFailure
 * receive the outcome. The right title button passes the same three ids on to the measurement list
 * screen.
 */
package com.dradabex.allapp.ui.device.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IRefreshDataContract;
import com.dradabex.allapp.ui.device.adapter.TowerMonitorAdapter;
import com.dradabex.allapp.ui.device.adapter.TowerMonitorMultiItemEntity;
import com.dradabex.allapp.ui.device.presenter.TowerDetailPresenter;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/tower/detail/activity")
public class TowerDetailActivity extends BaseActivity<TowerDetailPresenter> implements IRefreshDataContract.View<List<TowerMonitorMultiItemEntity>>, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @BindView(R.id.vsrl_content)
    SwipeRefreshLayout mContentSRL;

    @BindView(R.id.rv_content)
    RecyclerView mContentRV;

    TowerMonitorAdapter mAdapter;

    /**
     * Filled from the intent extra of the same name by ARouter.inject; stays null when the caller
     * did not send it.
     */
    @Autowired(name = "towerId")
    String mTowerId;

    @Autowired(name = "projectId")
    String mProjectId;

    @Autowired(name = "projectCode")
    String mProjectCode;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
        // This fills the @Autowired ids, which onRefresh reads, so it must have run before the
        // first refresh.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tower_detail;
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();

        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));

        // mAdapter must exist before the onRefresh call below, because showRefreshData writes the
        // result into it.
        mAdapter = new TowerMonitorAdapter();
        mContentRV.setAdapter(mAdapter);

        mContentSRL.setOnRefreshListener(this);

        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Initial load; a later swipe gesture calls the same method through the listener set
        // above.
        onRefresh();
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Right title button opens the measurement history of this tower
        mTitleAT.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends all three ids under the keys that TowerMeasurementListActivity's
                // @Autowired fields read.
                ARouter.getInstance().build("/tower/measurement/list/activity")
                        .withString("towerId", mTowerId)
                        .withString("projectId", mProjectId)
                        .withString("projectCode", mProjectCode)
                        .navigation();
            }
        });

    }

    @Override
    public void showRefreshData(List<TowerMonitorMultiItemEntity> data) {
        // The spinner is stopped on success as well as on failure, so it never keeps spinning
        // after an answer; setNewData replaces the whole list.
        mContentSRL.setRefreshing(false);
        mAdapter.setNewData(data);
    }


    @Override
    public void showFailure(String msg) {
        // The message goes to showMsg, and the old list stays on screen.
        mContentSRL.setRefreshing(false);
        showMsg(msg);
    }

    @Override
    public void onRefresh() {
        mPresenter.getData(getDataParams());
    }

    /**
     * Only non-empty ids go into the map. For example, when TowerListActivity opens this screen it
     * sends only projectCode and towerId, so the map holds those two keys and has no projectId.
     */
    private Map<String, Object> getDataParams() {
        Map<String, Object> params = new HashMap<>();

        if(!TextUtils.isEmpty(mProjectId)) {
            params.put("projectId", mProjectId);
        }
        if(!TextUtils.isEmpty(mProjectCode)) {
            params.put("projectCode", mProjectCode);
        }
        if(!TextUtils.isEmpty(mTowerId)) {
            params.put("towerId", mTowerId);
        }
        return params;
    }
}
