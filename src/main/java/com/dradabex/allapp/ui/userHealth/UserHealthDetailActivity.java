/*
 * Shows the latest health check of the person whose ID number comes in the "idNumber" extra.
 * initInject wires the presenter and reads that extra; initEventAndData then fetches the record
 * once and fills five TextSectionWidget rows through show. An empty ID stops before any request
 * and only shows a message. The request is added to mCompositeDisposable, and the loading
 * indicator is dismissed on both success and error.
 */
package com.dradabex.allapp.ui.userHealth;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.util.consumer.NetErrorConsumer;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.userHealth.IUserHealthApiNet;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * A worker's latest health check (by the "idNumber" extra): name, temperature, health code and
 * when it was taken.
 */
@Route(path = "/user/health/detail/activity")
public class UserHealthDetailActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    @Autowired(name = "idNumber")
    String mIdNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_health_detail;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Reads the extra straight from the intent, so mIdNumber is set even when the autowired
        // field was not filled; an absent extra leaves it null.
        mIdNumber = getIntent().getStringExtra("idNumber");
    }

    /**
     * A null value passes null to setMeanText, which leaves the row with its hint; any other value
     * goes through String.valueOf, so a number 36 becomes "36".
     */
    private void show(int id, Object value) {
        ((TextSectionWidget) findViewById(id)).setMeanText(value == null ? null : String.valueOf(value), StringUtil.setHintColorSpan());
    }

    @Override
    protected void initEventAndData() {
        AutoTitle titleAT = (AutoTitle) findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Without an ID no request is made, and the rows keep their hints.
        if (TextUtils.isEmpty(mIdNumber)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("idNumber", mIdNumber);
        mCompositeDisposable.add(App.getAppComponent().retrofitHepler().getApiService(IUserHealthApiNet.class)
                .getLastByIdNumber(params)
                .compose(RxUtils.<Map<String, Object>>handleResult())
                .compose(RxUtils.<Map<String, Object>>rxSchedulerHelper())
                .subscribe(new Consumer<Map<String, Object>>() {
                    @Override
                    public void accept(Map<String, Object> health) throws Exception {
                        dismissLoadingDialog();
                        show(R.id.tsw_name, health.get("name"));
                        show(R.id.tsw_id_number, mIdNumber);
                        Object temperature = health.get("temperature");
                        // The unit is appended only to a present value, e.g. 36.5 becomes "36.5
                        // ℃"; a missing temperature stays null instead of showing " ℃" on its own.
                        show(R.id.tsw_temperature, temperature == null ? null : temperature + " ℃");
                        show(R.id.tsw_health_code, health.get("healthCode"));
                        Object time = health.get("time");
                        // The time is formatted only when the server sent a Number that
                        // TimeUtils.isGreaterThanStartTime accepts; a string, null or rejected
                        // number leaves the row empty.
                        show(R.id.tsw_time, time instanceof Number && TimeUtils.isGreaterThanStartTime((Number) time)
                                ? TimeUtils.get_Time((Number) time) : null);
                    }
                }, new NetErrorConsumer<Throwable>() {
                    @Override
                    public void throwError(Throwable throwable) {
                        // Failures end the loading state as well; otherwise the indicator would
                        // stay up.
                        dismissLoadingDialog();
                        showMsg(throwable.getMessage());
                    }
                }));
    }
}
