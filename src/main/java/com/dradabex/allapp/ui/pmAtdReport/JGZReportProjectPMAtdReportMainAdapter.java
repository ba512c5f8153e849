/*
 * Multi-item adapter for the station's key-post attendance entry list. Both item types, project
 * manager and chief supervisor, inflate the same layout, and convert tells them apart by view type
 * and sets only the title and description.
 */
package com.dradabex.allapp.ui.pmAtdReport;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;

/**
 * The two rows of the station's key-post attendance entry screen: project managers and chief
 * supervisors, each with its own card.
 */
public class JGZReportProjectPMAtdReportMainAdapter extends BaseMultiItemQuickAdapter<JGZReportProjectPMAtdReportMainMultiltemEntity, BaseViewHolder> {

    public JGZReportProjectPMAtdReportMainAdapter() {
        // Starts with no data.
        super(null);
        addItemType(JGZReportProjectPMAtdReportMainMultiltemEntity.TYPE_PROJECT_MANAGER, R.layout.item_jgz_report_project_pm_atd_report_main);
        addItemType(JGZReportProjectPMAtdReportMainMultiltemEntity.TYPE_CHIEF_SUPERVISOR, R.layout.item_jgz_report_project_pm_atd_report_main);
    }

    @Override
    protected void convert(BaseViewHolder helper, JGZReportProjectPMAtdReportMainMultiltemEntity item) {
        // Any view type other than TYPE_PROJECT_MANAGER gets the chief-supervisor texts.
        if (helper.getItemViewType() == JGZReportProjectPMAtdReportMainMultiltemEntity.TYPE_PROJECT_MANAGER) {
            helper.setText(R.id.tv_title, "项目经理考勤");
            helper.setText(R.id.tv_des, "本月各项目项目经理的考勤率");
        } else {
            helper.setText(R.id.tv_title, "总监考勤");
            helper.setText(R.id.tv_des, "本月各项目总监理工程师的考勤率");
        }
    }
}
