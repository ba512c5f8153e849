/*
 * Shows the details of one contract. initInject fills mContractId from the contractId extra
 * through ARouter, and initEventAndData checks it, hooks pull-to-refresh to getData and starts the
 * first load. getData fetches the Contract by id through ContractApiNet. Its success callback
 * stores the result in mContract and calls showData, which writes each field into its widget,
 * while its error callback shows the throwable's message. Both callbacks dismiss the loading
 * dialog and stop the refresh view, so one path serves both the first load and each pull.
 */
package com.dradabex.allapp.ui.contract;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.andview.refreshview.XRefreshView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.constant.ActivityIntentExtra;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.ymlibrary.contract.Contract;
import com.dradabex.ymlibrary.contract.ContractApiNet;
import com.dradabex.ymlibrary.contract.ContractPeriodType;
import com.dradabex.ymlibrary.contract.ContractUnit;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/user/to/project/contract/detail/activity")
public class UserToProjectContractDetailActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    /**
     * Assigned by the ARouter injector under the contractId key; package-private so that class, in
     * the same package, can set it.
     */
    @Autowired(name = ActivityIntentExtra.CONTRACT_ID)
    String mContractId;

    /**
     * The bound views are assigned by UserToProjectContractDetailActivity_ViewBinding and set back
     * to null by its unbind.
     */
    @BindView(R.id.at)
    AutoTitle mTitleAT;

    @BindView(R.id.xrv)
    XRefreshView mXRV;

    @BindView(R.id.name)
    TextSectionWidget nameTSW;

    @BindView(R.id.idNumber)
    TextSectionWidget idNumberTSW;

    @BindView(R.id.contractNo)
    TextSectionWidget contractNoTSW;

    @BindView(R.id.periodType)
    TextSectionWidget periodTypeTSW;

    @BindView(R.id.contractHandleTime)
    TextSectionWidget contractHandleTimeTSW;

    @BindView(R.id.contractExpireTime)
    TextSectionWidget contractExpireTimeTSW;

    @BindView(R.id.unit)
    TextSectionWidget unitTSW;

    @BindView(R.id.unitPrice)
    TextSectionWidget unitPriceTSW;

    @BindView(R.id.contractFile)
    MutilPhotoWidget contractFileMPW;


    /**
     * Starts as an empty Contract and is replaced as a whole by each successful response. showData
     * reads only this field.
     */
    Contract mContract = new Contract();

    @Override
    protected void initInject() {

        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // This call sets mContractId from the extras, and the check in initEventAndData sees
        // whatever it left.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_to_project_contract_detail;
    }

    @Override
    protected void initEventAndData() {
        // The back handler is installed before the id check, so the title's back control still
        // closes the screen when the parameter is missing.
        setBackPassed();

        // A null or empty id returns early: no refresh listener is attached and no request is
        // sent, leaving only the message on screen.
        if (TextUtils.isEmpty(mContractId)) {
            showMsg("参数错误，请返回重试");
            return;
        }

        mXRV.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                getData();
            }
        });
        // The dialog is shown only for this first load, yet both callbacks also dismiss it after
        // pull-to-refresh loads.
        showLoadingDialog();
        getData();
    }

    private void getData() {

        ContractApiNet contractApiNet = App.getAppComponent().retrofitHepler().getApiService(ContractApiNet.class);

        Map<String, Object> query = new HashMap<>();
        query.put("id", mContractId);
        contractApiNet.getById(query)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribe(
                        new Consumer<Contract>() {
                            @Override
                            public void accept(@NonNull Contract mContract) throws Exception {
                                dismissLoadingDialog();
                                // Passes true here and false in the error callback, so the refresh
                                // view receives the two outcomes differently.
                                mXRV.stopRefresh(true);
                                UserToProjectContractDetailActivity.this.mContract = mContract;
                                showData();
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                dismissLoadingDialog();
                                mXRV.stopRefresh(false);
                                showMsg(throwable.getMessage());
                            }
                        }
                );
    }

    private void showData() {
        nameTSW.setMeanText(mContract.name, StringUtil.setHintColorSpan());
        idNumberTSW.setMeanText(mContract.idNumber, StringUtil.setHintColorSpan());
        contractNoTSW.setMeanText(mContract.contractNo, StringUtil.setHintColorSpan());

        // The looked-up period type is dereferenced for its name without a null check, so
        // getByCode must return a value for every periodType the server sends. The unit lookup
        // below works the same way.
        ContractPeriodType contractPeriodType = ContractPeriodType.getByCode(mContract.periodType);
        periodTypeTSW.setMeanText(contractPeriodType.name, StringUtil.setHintColorSpan());

        // The handle time is formatted with TimeUtils.getTime only when
        // TimeUtils.isGreaterThanStartTime accepts it. The else branch keeps the widget from
        // showing an older date.
        if (TimeUtils.isGreaterThanStartTime(mContract.contractHandleTime)) {
            contractHandleTimeTSW.setMeanText(TimeUtils.getTime(mContract.contractHandleTime), StringUtil.setHintColorSpan());
        } else {
            contractHandleTimeTSW.setMeanText(StringUtil.setHintColorSpan());
        }

        // An expire time that fails the check gets just the hint span, including after a refresh.
        if (TimeUtils.isGreaterThanStartTime(mContract.contractExpireTime)) {
            contractExpireTimeTSW.setMeanText(TimeUtils.getTime(mContract.contractExpireTime), StringUtil.setHintColorSpan());
        } else {
            contractExpireTimeTSW.setMeanText(StringUtil.setHintColorSpan());
        }

        ContractUnit contractUnit = ContractUnit.getByCode(mContract.unit);
        unitTSW.setMeanText(contractUnit.name, StringUtil.setHintColorSpan());

        // The price is shown unformatted, exactly as String.valueOf renders it.
        unitPriceTSW.setMeanText(String.valueOf(mContract.unitPrice), StringUtil.setHintColorSpan());

        contractFileMPW.setData(mContract.contractFile);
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
