/*
 * Lists tower devices on top of BaseListActivity, which supplies mContentRV and list loading and
 * uses the TowerListAdapter returned by initAdapter. Tapping a row opens the tower detail screen
 * for that row's tower. The left title button closes the screen.
 */
package com.dradabex.allapp.ui.device.activity;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.ui.device.adapter.TowerListAdapter;
import com.dradabex.allapp.ui.device.presenter.TowerListPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.device.TowerDeviceBean;

@Route(path = "/tower/list/activity")
public class TowerListActivity extends BaseListActivity<TowerListPresenter, TowerDeviceBean> {

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        ARouter.getInstance().inject(this);
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new TowerListAdapter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tower_list;
    }

    @Override
    protected void initEventAndDataExtra() {
        setBackPassed();

        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data, and the cast relies on TowerListAdapter
                // holding TowerDeviceBean items.
                TowerDeviceBean data = (TowerDeviceBean) adapter.getData().get(position);
                // The keys match TowerDetailActivity's @Autowired names. No projectId is sent, so
                // on that screen mProjectId stays null and is left out of its request map.
                ARouter.getInstance().build("/tower/detail/activity")
                        .withString("projectCode", data.getProjectCode())
                        .withString("towerId", data.getId())
                        .navigation();
            }
        });
    }

    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
