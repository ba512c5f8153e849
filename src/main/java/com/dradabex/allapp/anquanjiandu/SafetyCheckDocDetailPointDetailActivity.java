/*
 * Shows a single point of a check document. The point arrives as the "Point" extra and its parent
 * document as "SafetyCheckDocSchema". Only the point is required; the parent supplies just the
 * project name. The item, stage and level rows are drawn by the same
 * SafetyCheckDocDetailPointWidget that the point list rows use, so both screens show them alike.
 * Status, description and photos are filled in here.
 */
package com.dradabex.allapp.anquanjiandu;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.R;
import com.dradabex.allapp.anquanjiandu.pojo.CheckPointDocStatus;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextMoreCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;

/**
 * One point of a check document: the item, stage and level as the list row shows them, plus the
 * result, description and photos.
 */
@Route(path = "/safety/checkdoc/detail/point/detail/activity")
public class SafetyCheckDocDetailPointDetailActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    SafetyCheckDocSchema.Point mPoint;

    SafetyCheckDocSchema mSafetyCheckDocSchema;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safety_check_doc_detail_point_detail;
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
        mPoint = getIntent().getParcelableExtra("Point");
        mSafetyCheckDocSchema = getIntent().getParcelableExtra("SafetyCheckDocSchema");
        AutoTitle titleAT = findViewById(R.id.at);
        // Wired before the null check so the screen can still be left when the point is missing.
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        // Without a point nothing below runs, and the screen stays open with only its title bar
        // working.
        if (mPoint == null) {
            showMsg("参数错误，请返回重试");
            return;
        }
        TextSectionWidget projectTSW = findViewById(R.id.tsw_project);
        // The parent document is optional. When it is absent, the project row gets null text and
        // falls back to the hint span.
        projectTSW.setMeanText(mSafetyCheckDocSchema == null ? null : mSafetyCheckDocSchema.projectName, StringUtil.setHintColorSpan());
        SafetyCheckDocDetailPointWidget pointWidget = findViewById(R.id.scddpw);
        pointWidget.setData(mPoint);
        // The status name and colour are both taken from the single CheckPointDocStatus entry
        // looked up by the point's code.
        CheckPointDocStatus status = CheckPointDocStatus.getByCode(mPoint.status);
        ((TextSectionWidget) findViewById(R.id.tsw_status)).setMeanText(StringUtil.setColorSpan(status.getName(), status.getColor()));
        ((TextMoreCountWidget) findViewById(R.id.tcw_des)).setContentText(TextUtils.isEmpty(mPoint.des) ? "无" : mPoint.des);
        ((MutilPhotoWidget) findViewById(R.id.mpw)).setData(mPoint.pics);
    }
}
