/*
 * Lists device declarations, leaving the list loading to BaseListActivity and
 * TZDeviceDeclareListPresenter. A tapped row opens in the view-only detail screen, which receives
 * the row's id. No intent extras are read here.
 */
package com.dradabex.allapp.ui.device.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.ui.device.adapter.TowerDeclareListAdapter;
import com.dradabex.allapp.ui.device.presenter.TZDeviceDeclareListPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.device.TZDeviceDeclare;

/**
 * The tower declarations under the signed-in station (its idPath as jgzIdPath); a row opens its
 * detail.
 */
@Route(path = "/tzdevice/declare/list/activity")
public class TZDeviceDeclareListActivity extends BaseListActivity<TZDeviceDeclareListPresenter, TZDeviceDeclare> {

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_tower_declare_list;
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        // Rows are drawn by TowerDeclareListAdapter; each item must be a TZDeviceDeclare, since
        // the click handler casts it to one.
        return new TowerDeclareListAdapter();
    }

    @Override
    protected void initEventAndDataExtra() {
        AutoTitle title = findViewById(R.id.at);
        // The title is set in code and the right title button is hidden; the list has no action
        // for it.
        title.setCenterTitle("设备备案");
        title.getRightLayout().setVisibility(View.INVISIBLE);
        title.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The route is TZDeviceDeclareDetailActivity's, whose canOperate is false, and
                // "tZDeviceDeclareId" is the key its injected field reads. A different key would
                // leave the detail with no id and an error message.
                TZDeviceDeclare data = (TZDeviceDeclare) adapter.getData().get(position);
                ARouter.getInstance()
                        .build("/tzdevice/declare/detail/activity")
                        .withString("tZDeviceDeclareId", data.getId())
                        .navigation();
            }
        });
    }
}
