/*
 * Shows one advance-payment record read-only. The id comes from the intent and a request for that
 * id goes to the presenter. showData then fills the sequence number, date, incoming and outgoing
 * account details, amount, description and photos. The only control is the title bar's back
 * button.
 */
package com.dradabex.allapp.ui.salary.activity;

import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.presenter.SalaryAdvancedMoneyDetailPresenter;
import com.dradabex.allapp.widget.TextCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.ymlibrary.data.model.salary.SalaryAdvancedMoneyBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/salary/advancedMoney/detail")
public class SalaryAdvancedMoneyDetailActivity extends BaseActionActivity<SalaryAdvancedMoneyDetailPresenter, SalaryAdvancedMoneyBean> {

    /**
     * Filled by ARouter before initEventAndData sends it as the request's "id". Unlike the paying
     * list screen there is no empty check, so a missing extra is sent as null.
     */
    @Autowired(name = "salaryAdvancedMoneyId")
    String mSalaryAdvancedMoneyId;

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.tsw_seqno)
    TextSectionWidget mSeqnoTSW;
    @BindView(R.id.tsw_date)
    TextSectionWidget mDateTSW;
    @BindView(R.id.tsw_in_account_name)
    TextSectionWidget mInAccountNameTSW;
    @BindView(R.id.tsw_in_card_number)
    TextSectionWidget mInCardNumberTSW;
    @BindView(R.id.tsw_in_region_name)
    TextSectionWidget mInRegionNameTSW;
    @BindView(R.id.tsw_in_bank_name)
    TextSectionWidget mInBankNameTSW;
    @BindView(R.id.tsw_money)
    TextSectionWidget mMoneyTSW;
    @BindView(R.id.tsw_out_account_name)
    TextSectionWidget mOutAccountNameTSW;
    @BindView(R.id.tsw_out_card_number)
    TextSectionWidget mOutCardNumberTSW;
    @BindView(R.id.tsw_out_region_name)
    TextSectionWidget mOutRegionNameTSW;
    @BindView(R.id.tsw_out_bank_name)
    TextSectionWidget mOutBankNameTSW;
    @BindView(R.id.tcw)
    TextCountWidget mTCW;
    @BindView(R.id.mpw)
    MutilPhotoWidget mMPW;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_salary_advanced_money_detail;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();

        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initEventAndData() {
        setBackPassed();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", mSalaryAdvancedMoneyId);
        mPresenter.getData(paramsMap);
    }

    /**
     * Only the left side of the title bar is wired; tapping it closes the screen.
     */
    private void setBackPassed() {
        mTitleAT.getLeftLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void showData(SalaryAdvancedMoneyBean data) {
        // data and its money value must be non-null, since getMoney().doubleValue() is called on
        // it directly.
        mSeqnoTSW.setMeanText(data.getSeqno());
        // Long.valueOf turns the stored time into a Long for TimeUtils.getTime. If that value is a
        // non-numeric string, this throws NumberFormatException and the later fields stay
        // unfilled.
        mDateTSW.setMeanText(TimeUtils.getTime(Long.valueOf(data.getTime())));
        mInAccountNameTSW.setMeanText(data.getInAccountName());
        mInCardNumberTSW.setMeanText(data.getInCardNo());
        mInRegionNameTSW.setMeanText(data.getInRegionName());
        mInBankNameTSW.setMeanText(data.getInBankName());
        // The amount prints in plain notation with full precision. 1500 shows as "1500.0", and
        // 12345678.9 as "12345678.9".
        mMoneyTSW.setMeanText(BigDecimal.valueOf(data.getMoney().doubleValue()).toPlainString());
        mOutAccountNameTSW.setMeanText(data.getOutAccountName());
        mOutCardNumberTSW.setMeanText(data.getOutCardNo());
        mOutRegionNameTSW.setMeanText(data.getOutRegionName());
        mOutBankNameTSW.setMeanText(data.getOutBankName());
        // The description goes to the text-count widget and the picture list to the photo widget;
        // these are the two fields not shown as text sections.
        mTCW.setText(data.getDes());
        mMPW.setData(data.getPics());
    }
}
