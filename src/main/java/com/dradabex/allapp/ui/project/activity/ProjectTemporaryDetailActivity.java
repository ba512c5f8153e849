/*
 * Works in two modes, chosen by whether a "temporaryId" extra is present. With no id, it hosts
 * ProjectTemporaryCreateFragment and hides the detail layout. With an id, it loads the visit
 * through the presenter, which answers in showData. The title's right button deletes the visit
 * (answered in showDeleteData). The bottom button records the leaving (answered in showUpdateData,
 * which renders the returned bean through showData again). Both changes set RESULT_OK, which the
 * list screen uses to reload.
 */
package com.dradabex.allapp.ui.project.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActionActivity;
import com.dradabex.allapp.presenter.ProjectTemporaryDetailPresenter;
import com.dradabex.allapp.ui.project.fragment.ProjectTemporaryCreateFragment;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.common.project.TemporaryStatus;
import com.dradabex.ymlibrary.data.model.temporary.TemporaryBean;
import com.dradabex.ymlibrary.utils.common.TimeUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * One visit at a project's gate (the "temporaryId" extra): the visitor, the time and whether they
 * have left, with the button that records the leaving. Without an id it registers a new visitor of
 * the "projectId" project through ProjectTemporaryCreateFragment.
 */
@Route(path = "/project/detail/temporary")
public class ProjectTemporaryDetailActivity extends BaseActionActivity<ProjectTemporaryDetailPresenter, TemporaryBean> {

    /**
     * Used only in create mode, where it is handed to the fragment as its "projectId" argument.
     */
    String mProjectId;
    String mTemporaryId;
    Button mBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_temporary_detail;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        mProjectId = getIntent().getStringExtra("projectId");
        mTemporaryId = getIntent().getStringExtra("temporaryId");
    }

    @Override
    protected void initEventAndData() {
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        mBtn = findViewById(R.id.btn);
        // Hidden until showData finds the visitor still inside, so neither create mode nor a
        // visitor who has left ever shows it.
        mBtn.setVisibility(View.GONE);
        // Create mode: the title changes to "register visitor" and the detail block is hidden.
        if (TextUtils.isEmpty(mTemporaryId)) {
            titleAT.setCenterTitle("登记访客");
            findViewById(R.id.ll_detail).setVisibility(View.GONE);
            ProjectTemporaryCreateFragment fragment = new ProjectTemporaryCreateFragment();
            Bundle bundle = new Bundle();
            bundle.putString("projectId", mProjectId);
            fragment.setArguments(bundle);
            // The return keeps create mode from installing the delete handler or sending a detail
            // request with an empty id.
            loadRootFragment(R.id.fl_content, fragment, false, false);
            return;
        }
        // Deletion sends only the visit id. showDeleteData closes the dialog and finishes the
        // screen.
        titleAT.getRightLayout().setOnClickListener(v -> {
            showLoadingDialog();
            Map<String, Object> params = new HashMap<>();
            params.put("id", mTemporaryId);
            mPresenter.deleteData(params);
        });
        // The dialog opened here is closed by showData when the visit arrives.
        showLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("id", mTemporaryId);
        mPresenter.getData(params);
    }

    @Override
    public void showData(TemporaryBean data) {
        // The visit time is formatted to the minute only when TimeUtils.isGreaterThanStartTime
        // accepts it. Otherwise the row shows the hint placeholder.
        dismissLoadingDialog();
        ((UserInfoWidget) findViewById(R.id.uiw)).setDataWithTemporary(data);
        ((TextSectionWidget) findViewById(R.id.tsw_time)).setMeanText(TimeUtils.isGreaterThanStartTime(data.getVisitTime())
                ? TimeUtils.getTime(data.getVisitTime(), TimeUtils.SDF$YYYY$MM$DD$HH$MM) : StringUtil.setHintColorSpan());
        // The status code is mapped to a TemporaryStatus, and its name fills the status row.
        TemporaryStatus status = TemporaryStatus.getByCode(data.getStatus());
        ((TextSectionWidget) findViewById(R.id.tsw_status)).setMeanText(status.getName());
        // Only the COMEIN status shows the "register leaving" button. Every other status hides it,
        // so re-rendering the bean returned after a leave removes the button.
        if (status == TemporaryStatus.COMEIN) {
            mBtn.setVisibility(View.VISIBLE);
            mBtn.setText("登记离开");
            mBtn.setOnClickListener(v -> {
                showLoadingDialog();
                Map<String, Object> params = new HashMap<>();
                params.put("id", mTemporaryId);
                // The update sends the id, the LEAVE status code and the current time, formatted
                // in the same year-to-minute pattern used for the visit time.
                params.put("status", TemporaryStatus.LEAVE.getCode());
                params.put("leaveTime", TimeUtils.getTime(System.currentTimeMillis(), TimeUtils.SDF$YYYY$MM$DD$HH$MM));
                mPresenter.updateData(params);
            });
        } else {
            mBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUpdateData(TemporaryBean data) {
        // No dismiss call is needed here, because showData, called below, closes the loading
        // dialog.
        showMsg("已登记离开");
        setResult(RESULT_OK);
        showData(data);
    }

    @Override
    public void showDeleteData(String data) {
        dismissLoadingDialog();
        showMsg("已删除");
        // RESULT_OK before finishing tells the list screen to reload, so the deleted visit
        // disappears from it.
        setResult(RESULT_OK);
        finish();
    }
}
