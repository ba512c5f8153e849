/*
 * Read-only enterprise profile loaded from IEnterpriseApiNet.getEnterpriseInfo with the id from
 * the intent. The same loadData runs when the page opens, behind a loading dialog, and on every
 * pull-to-refresh. The JSON result goes to showData, which fills each bound row through show or
 * showTime. Both are built on the static path reader value, which the qualification screens also
 * use. Missing values fall back to the shared hint span, and the qualification row routes to the
 * enterprise's qualification list with the same id.
 */
package com.dradabex.allapp.ui.project.activity;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.andview.refreshview.XRefreshView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IEmptyContract;
import com.dradabex.allapp.presenter.EmptyPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.enterprise.EnterpriseType;
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IEnterpriseApiNet;

import java.util.HashMap;
import java.util.Map;

/**
 * Overview of an enterprise (the "enterpriseId" extra): contacts, business registration, legal
 * representative, safety licence, filing and staff counts. The qualification row lists its
 * qualifications.
 */
@Route(path = "/enterprise/survey/activiy")
public class EnterpriseSurveyActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    /**
     * ButterKnife fills these fields from the ids in their annotations, and showData writes to all
     * of them, so each id must exist in activity_enterprise_survey.
     */
    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.xrv)
    XRefreshView mXRV;
    @BindView(R.id.name)
    TextSectionWidget nameTSW;
    @BindView(R.id.code)
    TextSectionWidget codeTSW;
    @BindView(R.id.enterpriseType)
    TextSectionWidget enterpriseTypeTSW;
    @BindView(R.id.license)
    TextSectionWidget licenseTSW;
    @BindView(R.id.contract_name)
    TextSectionWidget contractNameTSW;
    @BindView(R.id.contract_phone)
    TextSectionWidget contractPhoneTSW;
    @BindView(R.id.phone)
    TextSectionWidget phoneTSW;
    @BindView(R.id.fax)
    TextSectionWidget faxTSW;
    @BindView(R.id.zipCode)
    TextSectionWidget zipCodeTSW;
    @BindView(R.id.webSite)
    TextSectionWidget webSiteTSW;
    @BindView(R.id.email)
    TextSectionWidget emailTSW;
    @BindView(R.id.address)
    TextSectionWidget addressTSW;
    @BindView(R.id.registerNo)
    TextSectionWidget registerNoTSW;
    @BindView(R.id.socialId)
    TextSectionWidget socialIdTSW;
    @BindView(R.id.geo)
    TextSectionWidget geoTSW;
    @BindView(R.id.registration_time)
    TextSectionWidget registrationTimeTSW;
    @BindView(R.id.registration_establishDate)
    TextSectionWidget registrationEstablishDateTSW;
    @BindView(R.id.registration_balance)
    TextSectionWidget registrationBalanceTSW;
    @BindView(R.id.registration_factRegCapital)
    TextSectionWidget registrationFactRegCapitalTSW;
    @BindView(R.id.registration_address)
    TextSectionWidget registrationAddressTSW;
    @BindView(R.id.legalMan_name)
    TextSectionWidget legalManNameTSW;
    @BindView(R.id.legalMan_idNumber)
    TextSectionWidget legalManIdNumberTSW;
    @BindView(R.id.legalMan_phone)
    TextSectionWidget legalManPhoneTSW;
    @BindView(R.id.legalMan_duty)
    TextSectionWidget legalManDutyTSW;
    @BindView(R.id.legalMan_title)
    TextSectionWidget legalManTitleTSW;
    @BindView(R.id.safety_code)
    TextSectionWidget safetyCodeTSW;
    @BindView(R.id.safety_st)
    TextSectionWidget safetyStTSW;
    @BindView(R.id.safety_et)
    TextSectionWidget safetyEtTSW;
    @BindView(R.id.record_code)
    TextSectionWidget recordCodeTSW;
    @BindView(R.id.record_st)
    TextSectionWidget recordStTSW;
    @BindView(R.id.record_et)
    TextSectionWidget recordEtTSW;
    /**
     * The record description is a plain TextView, not a section row, so showData gives it its own
     * fallback text.
     */
    @BindView(R.id.record_des)
    TextView recordDesTV;
    @BindView(R.id.member_total)
    TextSectionWidget memberTotalTSW;
    @BindView(R.id.member_permittee)
    TextSectionWidget memberPermitteeTSW;
    @BindView(R.id.member_special)
    TextSectionWidget memberSpecialTSW;
    @BindView(R.id.member_NVQ)
    TextSectionWidget memberNVQTSW;
    @BindView(R.id.tsw_qualification)
    TextSectionWidget qualificationTSW;

    /**
     * Read in initInject and reused for the request, the qualification route and every refresh.
     */
    String mEnterpriseId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_survey;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        mEnterpriseId = getIntent().getStringExtra("enterpriseId");
    }

    @Override
    protected void initEventAndData() {
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        // With no id, only the back button is wired; nothing is loaded and the page stays empty.
        if (TextUtils.isEmpty(mEnterpriseId)) {
            showMsg("参数传入错误，请返回重试");
            return;
        }
        // The qualification list is opened with the same enterprise id, not with data from the
        // loaded profile.
        qualificationTSW.setOnClickListener(v -> ARouter.getInstance().build("/enterprise/qualification/list/activity")
                .withString("enterpriseId", mEnterpriseId)
                .navigation());
        mXRV.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                loadData();
            }
        });
        // Only the first load shows the loading dialog; a pull-down calls loadData without showing
        // it.
        showLoadingDialog();
        loadData();
    }

    private void loadData() {
        // The request takes the enterprise id under the key id, not enterpriseId.
        Map<String, Object> params = new HashMap<>();
        params.put("id", mEnterpriseId);
        // showData runs on each emitted result. The error handler and the completion handler both
        // close the dialog and stop the refresh, with stopRefresh(false) after a failure and
        // stopRefresh(true) after success.
        App.getAppComponent().retrofitHepler().getApiService(IEnterpriseApiNet.class)
                .getEnterpriseInfo(params)
                .compose(RxUtils.<JsonElement>handleResult())
                .compose(RxUtils.<JsonElement>rxSchedulerHelper())
                .compose(this.<JsonElement>bindToLifecycle())
                .subscribe(jsonElement -> showData(jsonElement.getAsJsonObject()), throwable -> {
                    dismissLoadingDialog();
                    mXRV.stopRefresh(false);
                    showMsg(throwable.getMessage());
                }, () -> {
                    dismissLoadingDialog();
                    mXRV.stopRefresh(true);
                });
    }

    /**
     * The value at a dotted path such as "legalMan.name", or null when any part is missing.
     */
    static String value(JsonObject object, String path) {
        // Walks one key at a time: for "legalMan.name" the split gives ["legalMan", "name"], so
        // data.legalMan must be an object, and its name is returned. A key without a dot takes a
        // single step, and a missing or non-object step along the way gives null.
        JsonElement element = object;
        for (String key : path.split("\\.")) {
            if (element == null || !element.isJsonObject()) {
                return null;
            }
            element = element.getAsJsonObject().get(key);
        }
        // Arrays, objects and JSON null all give null; numbers and booleans come back as their
        // text, e.g. 12 becomes "12".
        return element == null || element.isJsonNull() || !element.isJsonPrimitive() ? null : element.getAsString();
    }

    private static void show(TextSectionWidget widget, JsonObject object, String path) {
        // A null from value means the hint span stands in for the text.
        widget.setMeanText(value(object, path), StringUtil.setHintColorSpan());
    }

    private static void showTime(TextSectionWidget widget, JsonObject object, String path) {
        String time = value(object, path);
        // Same rule as EntQualificationDetailActivity.time: only an all-digit value is read as
        // milliseconds and formatted, and anything else is shown unchanged.
        if (time != null && time.matches("\\d+")) {
            time = TimeUtils.getTime(Long.parseLong(time));
        }
        widget.setMeanText(time, StringUtil.setHintColorSpan());
    }

    private void showData(JsonObject data) {
        show(nameTSW, data, "name");
        show(codeTSW, data, "code");
        String type = value(data, "enterpriseType");
        // enterpriseType arrives as an integer, possibly negative, and is mapped to its name
        // through EnterpriseType.getByCode, e.g. "3" becomes getByCode(3).getName(). A missing or
        // non-numeric value shows the hint.
        enterpriseTypeTSW.setMeanText(type == null || !type.matches("-?\\d+") ? null
                : EnterpriseType.getByCode(Integer.parseInt(type)).getName(), StringUtil.setHintColorSpan());
        show(licenseTSW, data, "license");
        show(contractNameTSW, data, "contractName");
        show(contractPhoneTSW, data, "contractPhone");
        show(phoneTSW, data, "phone");
        show(faxTSW, data, "fax");
        show(zipCodeTSW, data, "zipCode");
        show(webSiteTSW, data, "webSite");
        show(emailTSW, data, "email");
        show(addressTSW, data, "address");
        show(registerNoTSW, data, "registerNo");
        show(socialIdTSW, data, "socialId");
        // The region row reads the geoName text field.
        show(geoTSW, data, "geoName");
        // Registration, safety licence and filing dates go through showTime; the other nested
        // fields go through show.
        showTime(registrationTimeTSW, data, "registration.time");
        showTime(registrationEstablishDateTSW, data, "registration.establishDate");
        show(registrationBalanceTSW, data, "registration.balance");
        show(registrationFactRegCapitalTSW, data, "registration.factRegCapital");
        show(registrationAddressTSW, data, "registration.address");
        show(legalManNameTSW, data, "legalMan.name");
        show(legalManIdNumberTSW, data, "legalMan.idNumber");
        show(legalManPhoneTSW, data, "legalMan.phone");
        show(legalManDutyTSW, data, "legalMan.duty");
        show(legalManTitleTSW, data, "legalMan.title");
        show(safetyCodeTSW, data, "safety.code");
        showTime(safetyStTSW, data, "safety.st");
        showTime(safetyEtTSW, data, "safety.et");
        show(recordCodeTSW, data, "record.code");
        showTime(recordStTSW, data, "record.st");
        showTime(recordEtTSW, data, "record.et");
        String des = value(data, "record.des");
        // An empty or missing description shows a fixed placeholder instead of the hint span.
        recordDesTV.setText(TextUtils.isEmpty(des) ? "无" : des);
        show(memberTotalTSW, data, "member.total");
        show(memberPermitteeTSW, data, "member.permittee");
        show(memberSpecialTSW, data, "member.special");
        show(memberNVQTSW, data, "member.NVQ");
        // The qualification row shows a fixed label rather than a loaded value; its click is wired
        // in initEventAndData.
        qualificationTSW.setMeanText("查看");
    }
}
