/*
 * Shows a project's detail screen as a menu fragment above four fixed cards, with data arriving in
 * pieces. onRefresh starts two requests: the project info and the user counts. A successful info
 * response is cached in GlobalParams under "PROJECT_INFO", sets the title, goes to the adapter,
 * and only then triggers the weather request. Counts and weather go straight to the adapter. The
 * title button offers a construction-stage change, sent through updateProjectInfo behind a loading
 * dialog, or opens the project-completion form.
 */
package com.dradabex.allapp.ui.project.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.dialog.listener.OnOperItemClickL;
import com.flyco.dialog.widget.ActionSheetDialog;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseActivity;
import com.dradabex.allapp.contract.IProjectDetailContract;
import com.dradabex.allapp.global.GlobalParams;
import com.dradabex.allapp.presenter.ProjectDetailPresenter;
import com.dradabex.allapp.ui.enterUser.domain.AtomItemBean;
import com.dradabex.allapp.ui.enterUser.widget.OneDialog;
import com.dradabex.allapp.ui.project.adapter.ProjectDetailAdapter;
import com.dradabex.allapp.ui.project.adapter.entity.ProjectDetailMultiItemEntity;
import com.dradabex.allapp.ui.project.fragment.ProjectMoreMenuFragment;
import com.dradabex.allapp.widget.WrapContentLinearLayoutManager;
import com.dradabex.allapp.widget.base.OnDialogConfirmListener;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.refresh.VSwipeRefreshLayout;
import com.dradabex.ymlibrary.data.model.common.project.ProjectProgress;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;
import com.dradabex.ymlibrary.data.model.report.value.StrIdValueBean;
import com.dradabex.ymlibrary.data.model.weather.WeatherInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A project (the "projectId" extra): its function grid, then cards with the project data and head
 * counts, the weather, current attendance and the attendance calendar. The title button changes the
 * construction stage or opens the form that completes the project's data.
 */
public class ProjectDetailActivity extends BaseActivity<ProjectDetailPresenter> implements IProjectDetailContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.at)
    AutoTitle mTitleAT;
    @BindView(R.id.vsrl_content)
    VSwipeRefreshLayout mContentSRL;
    @BindView(R.id.rv_content)
    RecyclerView mContentRV;

    String mProjectId;
    /**
     * Last project info loaded, or null until the first successful response. onResume puts it back
     * into GlobalParams.
     */
    ProjectInfo mProjectInfo;
    ProjectDetailAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_detail;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        mProjectId = getIntent().getStringExtra("projectId");
    }

    @Override
    protected void initEventAndData() {
        mTitleAT.getLeftLayout().setOnClickListener(v -> finish());
        // Without an id nothing else is set up, so no fragment, cards or requests exist and only
        // back works.
        if (TextUtils.isEmpty(mProjectId)) {
            showMsg("参数传入错误，请返回重试");
            return;
        }
        mTitleAT.getRightLayout().setOnClickListener(v -> showEditAction());
        ProjectMoreMenuFragment menuFragment = new ProjectMoreMenuFragment();
        Bundle bundle = new Bundle();
        bundle.putString("projectId", mProjectId);
        menuFragment.setArguments(bundle);
        // The function grid lives in its own fragment and only receives the project id.
        loadRootFragment(R.id.fl_menu, menuFragment, false, false);

        mContentRV.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        mAdapter = new ProjectDetailAdapter(mProjectId);
        // The four cards always appear in this order: info, weather, current attendance and
        // attendance calendar. They are created empty, and the adapter's setters fill them as each
        // answer arrives.
        List<ProjectDetailMultiItemEntity> cards = new ArrayList<>();
        cards.add(new ProjectDetailMultiItemEntity(ProjectDetailMultiItemEntity.TYPE_INFO));
        cards.add(new ProjectDetailMultiItemEntity(ProjectDetailMultiItemEntity.TYPE_WEATHER));
        cards.add(new ProjectDetailMultiItemEntity(ProjectDetailMultiItemEntity.TYPE_ATD_SITE));
        cards.add(new ProjectDetailMultiItemEntity(ProjectDetailMultiItemEntity.TYPE_ATD_MARK));
        mAdapter.setNewData(cards);
        mContentRV.setAdapter(mAdapter);
        mContentSRL.setOnRefreshListener(this);
        onRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // GlobalParams holds one shared "PROJECT_INFO" entry. Putting this project back on every
        // resume keeps it current after other screens have run. It is skipped until the first load
        // has succeeded.
        if (mProjectInfo != null) GlobalParams.getInstance().singleParam.put("PROJECT_INFO", mProjectInfo);
    }

    @Override
    public void onRefresh() {
        mContentSRL.setRefreshing(true);
        Map<String, String> params = new HashMap<>();
        params.put("id", mProjectId);
        // Only this request's answer, in refreshDataSuccess or refreshDataFailure, stops the
        // spinner. The counts request below has no failure callback on this view.
        mPresenter.getProjectData(params);
        Map<String, String> countParams = new HashMap<>();
        countParams.put("projectId", mProjectId);
        mPresenter.getProjectUserCountData(countParams);
    }

    private void showEditAction() {
        // Two entries: position 0 changes the construction stage, and any other position opens the
        // form that completes project info.
        final ActionSheetDialog dialog = new ActionSheetDialog(mActivity, new String[]{"修改施工进度", "完善项目信息"}, null);
        dialog.isTitleShow(false);
        dialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                if (position == 0) {
                    showProgressAction();
                } else {
                    ARouter.getInstance().build("/perfect/project/info/activity").withString("projectId", mProjectId).navigation();
                }
            }
        });
        dialog.show();
    }

    private void showProgressAction() {
        List<AtomItemBean> data = new ArrayList<>();
        // One entry per ProjectProgress value, none pre-marked, so the dialog does not show the
        // current stage.
        for (ProjectProgress progress : ProjectProgress.values()) {
            AtomItemBean bean = new AtomItemBean();
            bean.setAtom(progress);
            bean.setText(progress.getName());
            bean.setMarked(false);
            data.add(bean);
        }
        OneDialog oneDialog = new OneDialog(mActivity);
        oneDialog.setOnDialogConfirmListener(new OnDialogConfirmListener() {
            @Override
            public void onConfirm(Dialog d, List<AtomItemBean> list, AtomItemBean bean) {
                d.dismiss();
                Map<String, Object> params = new HashMap<>();
                params.put("id", mProjectId);
                // The cast holds because every item built above carries a ProjectProgress. The
                // request sends that value's code.
                params.put("progress", ((ProjectProgress) bean.getAtom()).getCode());
                // The loading dialog shown here is dismissed in refreshDataSuccess and
                // refreshDataFailure.
                showLoadingDialog();
                mPresenter.updateProjectInfo(params);
            }
        });
        oneDialog.setData(data);
        oneDialog.show();
    }

    @Override
    public void setTitle(String title) {
        // The title is written into the custom toolbar rather than the Activity's own title.
        mTitleAT.setCenterTitle(title);
    }

    @Override
    public void refreshDataSuccess(ProjectInfo projectInfo) {
        dismissLoadingDialog();
        mContentSRL.setRefreshing(false);
        mProjectInfo = projectInfo;
        // The cache is updated as each new info arrives, and also on resume.
        GlobalParams.getInstance().singleParam.put("PROJECT_INFO", projectInfo);
        mTitleAT.setCenterTitle(projectInfo.getName());
        mAdapter.setProjectInfo(projectInfo);
        Map<String, String> weatherParams = new HashMap<>();
        weatherParams.put("projectId", mProjectId);
        // Coordinates are sent only when the project has map data; otherwise the weather request
        // carries just the project id.
        if (projectInfo.getBMap() != null) {
            weatherParams.put("lat", String.valueOf(projectInfo.getBMap().getLat()));
            weatherParams.put("lng", String.valueOf(projectInfo.getBMap().getLng()));
        }
        // Weather depends on the info response, so a failed info request leaves the weather card
        // without new data.
        mPresenter.getProjectWeather(weatherParams);
    }

    @Override
    public void refreshDataFailure(String msg) {
        dismissLoadingDialog();
        mContentSRL.setRefreshing(false);
        showMsg(msg);
    }

    @Override
    public void showProjectCount(List<StrIdValueBean> counts) {
        mAdapter.setCounts(counts);
    }

    @Override
    public void showWeather(WeatherInfo weatherInfo) {
        // setWeather takes either the info or an error message, with the other one null.
        mAdapter.setWeather(weatherInfo, null);
    }

    @Override
    public void weatherFailure(String msg) {
        // Passes the message so the weather card can show the error in place of the data.
        mAdapter.setWeather(null, msg);
    }
}
