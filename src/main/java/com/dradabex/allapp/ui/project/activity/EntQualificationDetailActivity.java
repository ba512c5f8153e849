/*
 * Read-only page for one qualification certificate. The JSON string from the "qualification" extra
 * is parsed into an object, and each field is read with EnterpriseSurveyActivity.value, with the
 * two validity dates passed through time first. Missing fields show the shared hint span. The
 * qualification list screen builds this extra from one of its rows.
 */
package com.dradabex.allapp.ui.project.activity;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

/**
 * One qualification certificate of an enterprise, handed over as JSON in the "qualification" extra.
 */
@Route(path = "/ent/qualification/detail/activity")
public class EntQualificationDetailActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ent_qualification_detail;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
    }

    /**
     * Milliseconds are shown as a date; other text as it is.
     */
    static String time(String value) {
        // Only an all-digit string counts as milliseconds, e.g. "1500000000000" goes through
        // TimeUtils.getTime. "-1", "abc" or an empty string fail the match and come back
        // unchanged, and null stays null.
        return value != null && value.matches("\\d+") ? TimeUtils.getTime(Long.parseLong(value)) : value;
    }

    @Override
    protected void initEventAndData() {
        AutoTitle titleAT = findViewById(R.id.at);
        // The back handler is wired before the extra check, so the page can still be closed when
        // that check fails.
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        String json = getIntent().getStringExtra("qualification");
        // A null or empty extra shows a message and stops, leaving every row unfilled.
        if (TextUtils.isEmpty(json)) {
            showMsg("参数传入错误，请返回重试");
            return;
        }
        // The extra must hold a JSON object, since Gson throws on text that is not JSON or on a
        // top-level value that is not an object.
        JsonObject data = new JsonParser().parse(json).getAsJsonObject();
        ((TextSectionWidget) findViewById(R.id.tsw_name)).setMeanText(EnterpriseSurveyActivity.value(data, "name"), StringUtil.setHintColorSpan());
        ((TextSectionWidget) findViewById(R.id.tsw_level)).setMeanText(EnterpriseSurveyActivity.value(data, "level"), StringUtil.setHintColorSpan());
        ((TextSectionWidget) findViewById(R.id.tsw_code)).setMeanText(EnterpriseSurveyActivity.value(data, "code"), StringUtil.setHintColorSpan());
        ((TextSectionWidget) findViewById(R.id.tsw_org)).setMeanText(EnterpriseSurveyActivity.value(data, "org"), StringUtil.setHintColorSpan());
        ((TextSectionWidget) findViewById(R.id.tsw_valid_from)).setMeanText(time(EnterpriseSurveyActivity.value(data, "validFrom")), StringUtil.setHintColorSpan());
        ((TextSectionWidget) findViewById(R.id.tsw_valid_to)).setMeanText(time(EnterpriseSurveyActivity.value(data, "validTo")), StringUtil.setHintColorSpan());
        ((MutilPhotoWidget) findViewById(R.id.mpw)).setData(EnterpriseSurveyActivity.value(data, "pics"));
    }
}
