/*
 * Shows the make-up attendance setting screen, reachable through the ARouter path on the class.
 * Its only wired action is closing itself from the title bar's left area. initInject performs
 * dependency injection, ARouter field injection and EventBus registration, and onDestoryExtra
 * removes the EventBus registration when the screen is torn down.
 */
package com.dradabex.allapp.ui.user.activity;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.message.MakeUpAtdSettingMessage;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/makeup/atd/setting")
public class MakeUpAtdSettingActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {


    @BindView(R.id.at)
    AutoTitle mTitleAT;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_up_atd_setting;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();

        ARouter.getInstance().inject(this);
        // The isRegistered check avoids the exception EventBus throws when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();
    }


    private void setBackPassed() {
        // The left area of the title bar acts as the back button by finishing the activity.
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestoryExtra() {
        super.onDestoryExtra();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMessage(MakeUpAtdSettingMessage message) {
        int messageCode = message.code;
    }

}
