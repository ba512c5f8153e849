/*
 * Reads the project id during injection, fetches the filing with it, and repaints every field, the
 * coloured status and the action button from the returned JSON object. A pull-down refresh repeats
 * the same fetch. A submit posts the same one-key query and repaints from its response, so both
 * requests end in showData. With no id, initEventAndData stops after a message and nothing is
 * requested.
 */
package com.dradabex.allapp.baobei;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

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
import com.dradabex.ymlibrary.utils.common.RxUtils;
import com.dradabex.ymlibrary.utils.common.TimeUtils;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;

import java.util.HashMap;
import java.util.Map;

/**
 * A project's filing with the safety station (the "projectId" extra): the filed project data, the
 * station and the approval state. An unfiled or rejected project can be filed (again); a filed one
 * opens the station's approval.
 */
@Route(path = "/project/baobei/activity")
public class ProjectBaoBeiActivity extends BaseActivity<EmptyPresenter> implements IEmptyContract.View {

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.xrv)
    XRefreshView mXRV;
    @BindView(R.id.jgzName)
    TextSectionWidget jgzName;
    @BindView(R.id.status)
    TextSectionWidget status;
    @BindView(R.id.licenceCode)
    TextSectionWidget licenceCode;
    @BindView(R.id.builder)
    TextSectionWidget builder;
    @BindView(R.id.projectName)
    TextSectionWidget projectName;
    @BindView(R.id.address)
    TextSectionWidget address;
    @BindView(R.id.area)
    TextSectionWidget area;
    @BindView(R.id.construct)
    TextSectionWidget construct;
    @BindView(R.id.startTime)
    TextSectionWidget startTime;
    @BindView(R.id.endTime)
    TextSectionWidget endTime;
    @BindView(R.id.projectManager)
    TextSectionWidget projectManager;
    @BindView(R.id.projectManagerPhone)
    TextSectionWidget projectManagerPhone;
    @BindView(R.id.realNameManager)
    TextSectionWidget realNameManager;
    @BindView(R.id.realNameManagerPhone)
    TextSectionWidget realNameManagerPhone;
    @BindView(R.id.payRoleManager)
    TextSectionWidget payRoleManager;
    @BindView(R.id.payRoleManagerPhone)
    TextSectionWidget payRoleManagerPhone;
    @BindView(R.id.charger)
    TextSectionWidget charger;
    @BindView(R.id.chargerPhone)
    TextSectionWidget chargerPhone;
    @BindView(R.id.cardDev)
    TextSectionWidget cardDev;
    @BindView(R.id.cardDevNo)
    TextSectionWidget cardDevNo;
    @BindView(R.id.clientOnline)
    TextSectionWidget clientOnline;
    @BindView(R.id.qualityMonitor)
    TextSectionWidget qualityMonitor;
    @BindView(R.id.contacter)
    TextSectionWidget contacter;
    @BindView(R.id.contactPhone)
    TextSectionWidget contactPhone;
    @BindView(R.id.supervision)
    TextSectionWidget supervision;
    @BindView(R.id.supervisionCode)
    TextSectionWidget supervisionCode;
    @BindView(R.id.subProject)
    TextSectionWidget subProject;
    @BindView(R.id.btn)
    Button btn;

    /**
     * Read from the "projectId" extra. It is the only query parameter of both the load and the
     * submit, and it is passed on to the approval screen.
     */
    String mProjectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_bao_bei;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        // A missing extra leaves this null, which TextUtils.isEmpty treats like an empty id.
        mProjectId = getIntent().getStringExtra("projectId");
    }

    @Override
    protected void initEventAndData() {
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        // Stays hidden until showData has chosen the action for the loaded status, so nothing can
        // be tapped before the state is known or when the id is missing.
        btn.setVisibility(View.GONE);
        // Returns before the refresh listener is set, so a screen without an id cannot start a
        // request even by pulling down.
        if (TextUtils.isEmpty(mProjectId)) {
            showMsg("参数错误，请返回重试");
            return;
        }
        // A pull-down reruns the full load without opening the loading dialog; loadData dismisses
        // the dialog on either outcome anyway.
        mXRV.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                loadData();
            }
        });
        showLoadingDialog();
        loadData();
    }

    /**
     * Builds a fresh map on each call, holding only "projectId", so a request never carries
     * parameters left over from an earlier one.
     */
    private Map<String, Object> getQuery() {
        Map<String, Object> params = new HashMap<>();
        params.put("projectId", mProjectId);
        return params;
    }

    private void loadData() {
        // stopRefresh gets false on error and true on completion, telling the refresh view how it
        // ended. Both paths dismiss the dialog, which only the first load opened.
        App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class)
                .getProjectBaoBei(getQuery())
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
     * Gives null for a missing key or a JSON null and the string form otherwise: {"area": 120}
     * gives "120" and {"area": null} gives null.
     */
    static String text(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    /**
     * Every plain field passes the same hint span with its value, so a missing value reaches the
     * widget as null together with that span.
     */
    private static void show(TextSectionWidget widget, JsonObject object, String key) {
        widget.setMeanText(text(object, key), StringUtil.setHintColorSpan());
    }

    private static void showTime(TextSectionWidget widget, JsonObject object, String key) {
        JsonElement element = object.get(key);
        // getAsLong is reached only for a present, non-null element. A missing key, a null, or a
        // timestamp that TimeUtils.isGreaterThanStartTime rejects shows the hint span alone
        // instead of a formatted time.
        if (element == null || element.isJsonNull() || !TimeUtils.isGreaterThanStartTime(element.getAsLong())) {
            widget.setMeanText(StringUtil.setHintColorSpan());
        } else {
            widget.setMeanText(TimeUtils.getTime(element.getAsLong()));
        }
    }

    /**
     * Runs for both the load and the submit response, so it repaints everything: each widget is
     * rewritten and the button's text and listener are replaced.
     */
    private void showData(JsonObject data) {
        show(jgzName, data, "jgzName");
        show(licenceCode, data, "licenceCode");
        show(builder, data, "builder");
        show(projectName, data, "projectName");
        show(address, data, "address");
        show(area, data, "area");
        show(construct, data, "construct");
        showTime(startTime, data, "startTime");
        showTime(endTime, data, "endTime");
        show(projectManager, data, "projectManager");
        show(projectManagerPhone, data, "projectManagerPhone");
        show(realNameManager, data, "realNameManager");
        show(realNameManagerPhone, data, "realNameManagerPhone");
        show(payRoleManager, data, "payRoleManager");
        show(payRoleManagerPhone, data, "payRoleManagerPhone");
        show(charger, data, "charger");
        show(chargerPhone, data, "chargerPhone");
        show(cardDev, data, "cardDev");
        show(cardDevNo, data, "cardDevNo");
        show(clientOnline, data, "clientOnline");
        show(qualityMonitor, data, "qualityMonitor");
        show(contacter, data, "contacter");
        show(contactPhone, data, "contactPhone");
        show(supervision, data, "supervision");
        show(supervisionCode, data, "supervisionCode");
        show(subProject, data, "subProject");
        // A missing or JSON-null status becomes a null Integer, which getByCode maps to NONE, so
        // the project is offered for filing.
        JsonElement statusElement = data.get("status");
        ProjectBaoBeiStatus baoBeiStatus = ProjectBaoBeiStatus.getByCode(
                statusElement == null || statusElement.isJsonNull() ? null : statusElement.getAsInt());
        status.setMeanText(StringUtil.setColorSpan(baoBeiStatus.name, baoBeiStatus.getColor()));
        btn.setVisibility(View.VISIBLE);
        // Status 2 gives NOT_APPROVED, so the button submits. Status 1 gives APPROVING, so it
        // opens the approval detail route with the same project id.
        if (baoBeiStatus == ProjectBaoBeiStatus.NONE || baoBeiStatus == ProjectBaoBeiStatus.NOT_APPROVED) {
            btn.setText("提交报备");
            btn.setOnClickListener(v -> submit());
        } else {
            btn.setText("查看审批");
            btn.setOnClickListener(v -> ARouter.getInstance().build("/project/ajzapprove/detail/activity")
                    .withString("projectId", mProjectId)
                    .navigation());
        }
    }

    /**
     * Opens the dialog itself because it starts from a tap. Its response goes through showData, so
     * the button switches to the approval branch once the server reports a filed state. The
     * refresh view is left alone because no pull-down started this request.
     */
    private void submit() {
        showLoadingDialog();
        App.getAppComponent().retrofitHepler().getApiService(IProjectApiNet.class)
                .submitProjectBaoBei(getQuery())
                .compose(RxUtils.<JsonElement>handleResult())
                .compose(RxUtils.<JsonElement>rxSchedulerHelper())
                .compose(this.<JsonElement>bindToLifecycle())
                .subscribe(jsonElement -> showData(jsonElement.getAsJsonObject()), throwable -> {
                    dismissLoadingDialog();
                    showMsg(throwable.getMessage());
                }, () -> {
                    dismissLoadingDialog();
                    showMsg("报备已提交");
                });
    }
}
