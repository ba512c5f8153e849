/*
 * Multi-type list adapter for project statistics that registers one view type, the project
 * progress layout, and fills it by telling the progress report widget to load its own data.
 */
package com.dradabex.allapp.ui.project.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.project.adapter.entity.ProjectStatisticsMultiItemEntity;
import com.dradabex.allapp.widget.report.ProjectProgressReportWidget;

public class ProjectStatisticsAdapter extends BaseMultiItemQuickAdapter<ProjectStatisticsMultiItemEntity, BaseViewHolder> {

    public ProjectStatisticsAdapter() {
        // A null list starts the adapter empty; rows are added afterward.
        super(null);
        addItemType(ProjectStatisticsMultiItemEntity.STATISTICS_PROJECT_PROGRESS_TYPE, R.layout.item_project_statistics_project_progress);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectStatisticsMultiItemEntity item) {
        // Rows of any type other than the progress type get no binding here.
        if (helper.getItemViewType() == ProjectStatisticsMultiItemEntity.STATISTICS_PROJECT_PROGRESS_TYPE) {
            ProjectProgressReportWidget projectProgressReportWidget = helper.getView(R.id.pprw_project_progress);
            projectProgressReportWidget.setDataWithGeo();
        }
    }
}
