/*
 * Shows one blacklisted enterprise. initInject lets ARouter fill mBlacklistEntId from the route
 * extras. initEventAndData binds the views, shows a loading dialog and asks
 * GovBlacklistEntDetailPresenter for the record by that id under the "id" key. The presenter hands
 * the bean back through showData, which closes the dialog and fills each row, putting a hint span
 * wherever a value is missing.
 */
package com.dradabex.allapp.ui.gov.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.ui.gov.presenter.GovBlacklistEntDetailPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.behavior.BlacklistEntBean;
import com.dradabex.ymlibrary.data.model.common.behavior.BlacklistEntType;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 黑名单企业详情: one blacklisted enterprise ("blacklistEntId"): its credit code, why it was
 * blacklisted and when.
 */
@Route(path = "/gov/blacklist/ent/detail/activity")
public class GovBlacklistEntDetailActivity extends BaseActionActivity<GovBlacklistEntDetailPresenter, BlacklistEntBean> {

    AutoTitle mTitleAT;
    TextView mNameTV;
    CommonTextView mCreditCodeCTV;
    CommonTextView mTypeCTV;
    CommonTextView mTimeCTV;
    TextView mReasonTV;

    /**
     * Left package-private so ARouter's generated injector in this package can assign it; it stays
     * null when the route carries no such extra.
     */
    @Autowired(name = "blacklistEntId")
    String mBlacklistEntId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gov_blacklist_ent_detail;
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
        mTitleAT = findViewById(R.id.at);
        mNameTV = findViewById(R.id.tv_name);
        mCreditCodeCTV = findViewById(R.id.ctv_credit_code);
        mTypeCTV = findViewById(R.id.ctv_type);
        mTimeCTV = findViewById(R.id.ctv_time);
        mReasonTV = findViewById(R.id.tv_reason);
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        Map<String, Object> params = new HashMap<>();
        params.put("id", mBlacklistEntId);
        showLoadingDialog();
        mPresenter.getData(params);
    }

    @Override
    public void showData(BlacklistEntBean data) {
        dismissLoadingDialog();
        mNameTV.setText(data.getName());
        mCreditCodeCTV.setRightTextString(TextUtils.isEmpty(data.getCreditCode()) ? StringUtil.setHintColorSpan() : data.getCreditCode());
        // A null type shows the hint; otherwise the numeric code is mapped to its BlacklistEntType
        // and that type's name is shown.
        mTypeCTV.setRightTextString(data.getType() == null ? StringUtil.setHintColorSpan() : BlacklistEntType.getByCode(data.getType()).getName());
        // The time is formatted only when TimeUtils.isGreaterThanStartTime accepts it; any value
        // it rejects shows the hint span instead.
        mTimeCTV.setRightTextString(TimeUtils.isGreaterThanStartTime(data.getTime()) ? TimeUtils.getTime(data.getTime()) : StringUtil.setHintColorSpan());
        // An empty reason shows the fixed text 无 rather than leaving the field blank.
        mReasonTV.setText(TextUtils.isEmpty(data.getReason()) ? "无" : data.getReason());
    }
}
