/*
 * Edits which of a project's areas a worker is assigned to. The base list screen loads the
 * project's areas, filtered by projectId. The presenter's getData loads the worker's current
 * assignment into showData, which refills mAreaIds. Because each row reads mAreaIds when it is
 * bound, the two loads may arrive in either order and the ticks still match. Row clicks toggle ids
 * in the set. save() sends the whole set, and showUpdateData confirms and closes the screen.
 */
package com.dradabex.allapp.ui.project.activity;

import android.text.TextUtils;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.app.App;
import com.dradabex.allapp.base.BaseListActionActivity;
import com.dradabex.allapp.presenter.ProjectUserAreaActionPresenter;
import com.dradabex.allapp.util.StringUtil;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.ymlibrary.data.model.project.ProjectAreaInfo;
import com.dradabex.ymlibrary.data.model.user.UserProjectInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A worker's duty areas in a project (extras userId and projectId): the project's areas with the
 * worker's ticked; the title button saves the choice.
 */
public class ProjectUserAreaActionActivity extends BaseListActionActivity<ProjectUserAreaActionPresenter, ProjectAreaInfo, UserProjectInfo> {

    /**
     * Both ids come from the intent in initInject. They are checked before the assignment is
     * loaded.
     */
    String mUserId;
    String mProjectId;
    /**
     * A LinkedHashSet ignores duplicate ids and keeps insertion order. The saved list therefore
     * has the loaded ids first, then newly ticked ones in click order.
     */
    final Set<String> mAreaIds = new LinkedHashSet<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_user_area_action;
    }

    @Override
    protected void initInject() {
        App.getAppComponent();
        getActivityComponent().inject(this);
        mPresenter.initInject();
        mUserId = getIntent().getStringExtra("userId");
        mProjectId = getIntent().getStringExtra("projectId");
    }

    @Override
    protected BaseQuickAdapter initAdapter() {
        return new BaseQuickAdapter<ProjectAreaInfo, BaseViewHolder>(R.layout.item_check_user, null) {
            @Override
            protected void convert(BaseViewHolder helper, ProjectAreaInfo item) {
                helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? StringUtil.setHintColorSpan() : item.getName());
                // The shared check-row layout has a unit field, which is always blanked for areas.
                helper.setText(R.id.tv_unit, "");
                CheckBox checkBox = helper.getView(R.id.cb);
                checkBox.setChecked(mAreaIds.contains(item.getId()));
                helper.itemView.setOnClickListener(v -> {
                    // remove returns false when the id was absent, so one click either unticks or
                    // adds it. The checkbox is then reset from the set, so it always mirrors the
                    // set.
                    if (!mAreaIds.remove(item.getId())) {
                        mAreaIds.add(item.getId());
                    }
                    checkBox.setChecked(mAreaIds.contains(item.getId()));
                });
            }
        };
    }

    @Override
    protected void initEventAndDataExtra() {
        AutoTitle titleAT = findViewById(R.id.at);
        titleAT.getLeftLayout().setOnClickListener(v -> finish());
        // The save button is wired before the id check below.
        titleAT.getRightLayout().setOnClickListener(v -> save());
        if (TextUtils.isEmpty(mUserId) || TextUtils.isEmpty(mProjectId)) {
            showMsg("参数传入错误，请返回重试");
            return;
        }
        // Asks for the worker's current areas in this project; the answer arrives in showData.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", mUserId);
        params.put("projectId", mProjectId);
        mPresenter.getData(params);
    }

    private void save() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", mUserId);
        params.put("projectId", mProjectId);
        // The ids are copied into a list and joined by StringUtil.convertListString into one
        // "areaIds" value, sent together with the worker and project ids.
        params.put("areaIds", StringUtil.convertListString(new ArrayList<>(mAreaIds)));
        showLoadingDialog();
        mPresenter.updateData(params);
    }

    @Override
    protected void setParamsMapExtra(Map<String, Object> paramsMap) {
        paramsMap.put("projectId", mProjectId);
    }

    /**
     * The worker's current areas tick their rows.
     */
    @Override
    public void showData(UserProjectInfo userProjectInfo) {
        // Clearing first means the set holds exactly the server's ids, and a null list leaves
        // every row unticked. notifyDataSetChanged rebinds rows that are already shown.
        mAreaIds.clear();
        if (userProjectInfo.getAreaIds() != null) {
            mAreaIds.addAll(userProjectInfo.getAreaIds());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUpdateData(UserProjectInfo userProjectInfo) {
        // Closes the dialog opened in save, confirms with a "saved" message and finishes the
        // screen after a delay.
        dismissLoadingDialog();
        showMsg("保存成功");
        delayFinishActivity();
    }
}
