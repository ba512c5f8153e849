/*
 * Fetches one pay line by id from the app's pay-line repository instead of through a presenter,
 * and renders it with MemberUserPayDetailActivity.showUserPay so that both screens look the same.
 * The views are held in final locals rather than fields because only the two callbacks of the
 * subscription use them.
 */
package com.dradabex.allapp.ui.user.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.pay.UserPayBean;
import com.dradabex.ymlibrary.utils.common.RxUtils;

import io.reactivex.functions.Consumer;

/**
 * The same pay line as MemberUserPayDetailActivity, read through the app's pay-line repository
 * (the cached copy when there is one). Extra: "userPayId".
 */
@Route(path = "/member/user/pay/detail2/activity")
public class MemberUserPayDetail2Activity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_user_pay_detail;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    @Override
    protected void initEventAndData() {
        AutoTitle titleAT = (AutoTitle) findViewById(R.id.at);
        // Declared final so the anonymous Consumer below can capture the widgets.
        final UserInfoWidget uiw = (UserInfoWidget) findViewById(R.id.uiw);
        final TextSectionWidget payableTSW = (TextSectionWidget) findViewById(R.id.tsw_payable);
        final TextSectionWidget paidTSW = (TextSectionWidget) findViewById(R.id.tsw_paid);
        final TextSectionWidget stateTSW = (TextSectionWidget) findViewById(R.id.tsw_state);
        titleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String id = getIntent().getStringExtra("userPayId");
        // A missing id stops here, before any loading dialog or request.
        if (TextUtils.isEmpty(id)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        showLoadingDialog();
        // The subscription is added to mCompositeDisposable so the activity keeps hold of the
        // request it started.
        mCompositeDisposable.add(App.getRepositoryComponent().userPayDataRepository().getData(id)
                .compose(RxUtils.<UserPayBean>rxSchedulerHelper())
                .subscribe(new Consumer<UserPayBean>() {
                    @Override
                    public void accept(UserPayBean userPayBean) throws Exception {
                        dismissLoadingDialog();
                        // Rendering is shared with the presenter-based screen, so a change to
                        // showUserPay affects both screens.
                        MemberUserPayDetailActivity.showUserPay(userPayBean, uiw, payableTSW, paidTSW, stateTSW);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        // The dialog is closed on failure too, and the throwable's message is
                        // shown as it is.
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                }));
    }
}
