/*
 * Requests one pay line by id through the presenter and shows it in showData(). The rendering
 * lives in the package-private static showUserPay, so MemberUserPayDetail2Activity can draw the
 * same layout from data it loads itself. Amounts are formatted by MemberUserPayListActivity.money.
 */
package com.dradabex.allapp.ui.user.activity;

import android.text.TextUtils;
import android.view.View;

import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.presenter.MemberUserPayDetailPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.common.pay.PayState;
import com.dradabex.ymlibrary.data.model.pay.UserPayBean;

import java.util.HashMap;
import java.util.Map;

/**
 * One pay line of a worker on a pay sheet: the worker, payable, paid and its state. Extra:
 * "userPayId".
 */
public class MemberUserPayDetailActivity extends BaseActionActivity<MemberUserPayDetailPresenter, UserPayBean> {

    AutoTitle mTitleAT;
    UserInfoWidget mUIW;
    TextSectionWidget mPayableTSW;
    TextSectionWidget mPaidTSW;
    TextSectionWidget mStateTSW;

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
        mTitleAT = (AutoTitle) findViewById(R.id.at);
        mUIW = (UserInfoWidget) findViewById(R.id.uiw);
        mPayableTSW = (TextSectionWidget) findViewById(R.id.tsw_payable);
        mPaidTSW = (TextSectionWidget) findViewById(R.id.tsw_paid);
        mStateTSW = (TextSectionWidget) findViewById(R.id.tsw_state);
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String id = getIntent().getStringExtra("userPayId");
        // Without an id, no request is sent and no loading dialog is opened.
        if (TextUtils.isEmpty(id)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        mPresenter.getData(params);
    }

    @Override
    public void showData(UserPayBean data) {
        dismissLoadingDialog();
        showUserPay(data, mUIW, mPayableTSW, mPaidTSW, mStateTSW);
    }

    /**
     * Takes the widgets as arguments rather than reading fields, so that callers holding the views
     * only as locals can use it too.
     */
    static void showUserPay(UserPayBean data, UserInfoWidget uiw, TextSectionWidget payable, TextSectionWidget paid, TextSectionWidget state) {
        // The worker header is filled only when an ID number is present. A null name is passed as
        // "" so the widget never receives null.
        if (!TextUtils.isEmpty(data.getIdNumber())) {
            uiw.setData(data.getUserName() == null ? "" : data.getUserName(), data.getIdNumber());
        }
        // money() turns a null amount into "0", so a missing payable or paid value shows as zero
        // rather than as blank.
        payable.setMeanText(MemberUserPayListActivity.money(data.getPayable()));
        paid.setMeanText(MemberUserPayListActivity.money(data.getPaid()));
        // An unknown pay-state code gives null, and the state section then shows only the hint
        // span.
        PayState payState = PayState.getPayStateByCode(data.getPayState());
        state.setMeanText(payState == null ? null : payState.getName(), StringUtil.setHintColorSpan());
    }
}
