/*
 * Paged list of one enterprise's qualifications. The base list activity requests pages with
 * enterpriseId added to the parameters, and each row is a raw Gson JsonElement rendered field by
 * field. A tap serialises that row back to JSON and routes it to EntQualificationDetailActivity.
 * Row dates use the detail page's time helper, so both screens format validity the same way.
 */
package com.dradabex.allapp.ui.project.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonElement;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActivity;
import com.dradabex.allapp.ui.project.presenter.EnterpriseQualificationListPresenter;
import com.dradabex.allapp.ui.weather.line.VerticalDividerItemDecoration;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

import java.util.Map;

/**
 * An enterprise's qualification certificates (the "enterpriseId" extra): name, level and validity.
 * A certificate opens its detail.
 */
@Route(path = "/enterprise/qualification/list/activity")
public class EnterpriseQualificationListActivity extends BaseListActivity<EnterpriseQualificationListPresenter, JsonElement> {

    String mEnterpriseId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_qualification_list;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // Read once here; setParamsMapExtra sends it unchanged, so a missing extra is sent as a
        // null enterpriseId.
        mEnterpriseId = getIntent().getStringExtra("enterpriseId");
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new BaseQuickAdapter<JsonElement, BaseViewHolder>(R.layout.item_ent_qualification, null) {
            @Override
            protected void convert(BaseViewHolder helper, JsonElement item) {
                // Each item must be a JSON object, since getAsJsonObject throws otherwise; value
                // yields null for a missing or non-text field.
                String name = EnterpriseSurveyActivity.value(item.getAsJsonObject(), "name");
                String level = EnterpriseSurveyActivity.value(item.getAsJsonObject(), "level");
                String validTo = EnterpriseSurveyActivity.value(item.getAsJsonObject(), "validTo");
                // An empty name shows the shared hint span, while an empty level or validity just
                // shows empty text.
                helper.setText(R.id.tv_name, TextUtils.isEmpty(name) ? StringUtil.setHintColorSpan() : name);
                helper.setText(R.id.tv_level, TextUtils.isEmpty(level) ? "" : level);
                // For example, validTo "1500000000000" becomes the prefix followed by
                // TimeUtils.getTime of that number; non-digit text follows the prefix as it is.
                helper.setText(R.id.tv_valid, TextUtils.isEmpty(validTo) ? "" : "有效期至 " + EntQualificationDetailActivity.time(validTo));
            }
        };
    }

    @Override
    protected void initEventAndDataPre() {
        mContentRV.addItemDecoration(new VerticalDividerItemDecoration(mActivity));
    }

    @Override
    protected void initEventAndDataExtra() {
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        mContentRV.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                JsonElement item = (JsonElement) adapter.getData().get(position);
                // item.toString() gives Gson's JSON form of the row, which the detail page parses
                // back with JsonParser.
                ARouter.getInstance().build("/ent/qualification/detail/activity")
                        .withString("qualification", item.toString())
                        .navigation();
            }
        });
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        paramsMap.put("enterpriseId", mEnterpriseId);
    }
}
