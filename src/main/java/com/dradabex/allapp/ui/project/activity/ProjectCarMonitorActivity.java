/*
 * Shows the screen at route /project/detail/monitor/car, which holds only a title bar whose back
 * control closes the activity; it loads no data and uses the empty presenter contract.
 */
package com.dradabex.allapp.ui.project.activity;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

/**
 * 智能车辆 监控旁站
 */
@Route(path = "/project/detail/monitor/car")
public class ProjectCarMonitorActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @Override
    protected void initEventAndData() {
        // This is the only setup step, and mTitleAT must already be bound from the layout that
        // getLayoutId returns.
        setPassedBack();
    }

    private void setPassedBack() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_car_monitor;
    }
}
