/*
 * Lists projects with their name and address. Each row's report widget is handed the project id
 * and loads that project's figures itself. Only one row type is registered, so every entity must
 * carry ProjectHomeMultiItemEntity.PROJECT.
 */
package com.dradabex.allapp.ui.main.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.main.adapter.entity.ProjectHomeMultiItemEntity;
import com.dradabex.allapp.widget.project.AtdSiteNowReportWidget;
import com.dradabex.ymlibrary.data.model.project.ProjectInfo;

/**
 * The project manager's home rows: each project's name and address with today's attendance and
 * on-site rings.
 */
public class ProjectHomeAdapter extends BaseMultiItemQuickAdapter<ProjectHomeMultiItemEntity, BaseViewHolder> {

    /**
     * Starts with no rows, and the PROJECT type is the only one mapped to a layout.
     */
    public ProjectHomeAdapter() {
        super(null);
        addItemType(ProjectHomeMultiItemEntity.PROJECT, R.layout.item_project_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectHomeMultiItemEntity item) {
        ProjectInfo projectInfo = item.getProjectInfo();
        helper.setText(R.id.tv_name, projectInfo.getName());
        helper.setText(R.id.tv_address, projectInfo.getAddress());
        // The widget needs only the project id; rebinding a row, as on scroll or refresh, calls it
        // again with that id.
        AtdSiteNowReportWidget reportWidget = helper.getView(R.id.asnrw);
        reportWidget.setDataWithProjectId(projectInfo.getId());
    }
}
