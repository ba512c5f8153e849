/*
 * Shows one wage deposit read only from the Parcelable "safeguardOfProject" extra, with no request
 * to the server, which is why it uses EmptyPresenter. initEventAndData fills each labelled row
 * from the bean. Every missing value shows as "无".
 */
package com.dradabex.allapp.ui.project.activity;

import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.ui.project.adapter.ProjectDepositeAdapter;
import com.dradabex.allapp.widget.TextCountWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.ymlibrary.data.model.enterprise.EnterpriseType;
import com.dradabex.ymlibrary.data.model.safeguard.SafeguardOfProjectBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

/**
 * One wage deposit (the "safeguardOfProject" extra): kind, amount, enterprise, bank account, who
 * submitted it and when, with the description and vouchers.
 */
@Route(path = "/projectDeposite/detail")
public class ProjectDepositeDetailActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.ctv_type)
    CommonTextView mTypeCTC;
    @BindView(R.id.ctv_money)
    CommonTextView mMoneyCTV;
    @BindView(R.id.ctv_enterprise_name)
    CommonTextView mEnterpriseNameCTV;
    @BindView(R.id.ctv_enterprise_type)
    CommonTextView mEnterpriseTypeCTV;
    @BindView(R.id.ctv_bank_name)
    CommonTextView mBankNameCTV;
    @BindView(R.id.ctv_bank_num)
    CommonTextView mBankNumCTV;
    @BindView(R.id.ctv_submit_name)
    CommonTextView mSubmintNameCTV;
    @BindView(R.id.ctv_submit_phone)
    CommonTextView mSubmitPhoneCTV;
    @BindView(R.id.ctv_submit_day)
    CommonTextView mSubmitDayCTV;
    @BindView(R.id.tcw_des)
    TextCountWidget mDesTCW;
    @BindView(R.id.mpw_pics)
    MutilPhotoWidget mPicMPW;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_deposite_detail;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    /**
     * Returns "无" for a null or empty string, otherwise the string itself.
     */
    private static String orNone(String text) {
        return TextUtils.isEmpty(text) ? "无" : text;
    }

    @Override
    protected void initEventAndData() {
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        SafeguardOfProjectBean bean = getIntent().getParcelableExtra("safeguardOfProject");
        // Without the extra only the back arrow is wired, and every field keeps its layout
        // default.
        if (bean == null) {
            showMsg("参数错误，请返回重试");
            return;
        }
        // The same type-name mapping as the deposit list, so the kind reads the same on both
        // screens.
        mTypeCTC.setRightTextString(ProjectDepositeAdapter.getTypeName(bean.getType()));
        // A null amount shows "无". Otherwise the amount is followed by " 元", so 5000 shows as
        // "5000 元".
        mMoneyCTV.setRightTextString(bean.getMoney() == null ? "无" : bean.getMoney() + " 元");
        mEnterpriseNameCTV.setRightTextString(orNone(bean.getEnterpriseName()));
        // The enterprise type code is turned into its display name through
        // EnterpriseType.getByCode. The call is only made when the code is not null.
        mEnterpriseTypeCTV.setRightTextString(bean.getEnterpriseType() == null ? "无"
                : EnterpriseType.getByCode(bean.getEnterpriseType()).getName());
        mBankNameCTV.setRightTextString(orNone(bean.getBankName()));
        mBankNumCTV.setRightTextString(orNone(bean.getBankNum()));
        mSubmintNameCTV.setRightTextString(orNone(bean.getSubmitName()));
        mSubmitPhoneCTV.setRightTextString(orNone(bean.getSubmitPhone()));
        // The submit day is a Number turned into a long for TimeUtils.getTime; a null day shows
        // "无".
        Number day = bean.getSubmitDay();
        mSubmitDayCTV.setRightTextString(day == null ? "无" : TimeUtils.getTime(day.longValue()));
        mDesTCW.setContentText(orNone(bean.getDes()));
        // The voucher pictures go straight to the photo widget.
        mPicMPW.setData(bean.getPics());
    }
}
