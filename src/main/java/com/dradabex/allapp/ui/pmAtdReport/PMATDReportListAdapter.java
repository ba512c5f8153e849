/*
 * Adapter for a project's key-post attendance rows. Each item_pm_atd_report row holds a
 * PMATDReportWidget, and convert hands the whole PMAtdReport to it.
 */
package com.dradabex.allapp.ui.pmAtdReport;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.ymlibrary.data.model.report.PMAtdReport;

/**
 * One row per key-post member of a project, drawn by PMATDReportWidget.
 */
public class PMATDReportListAdapter extends BaseQuickAdapter<PMAtdReport, BaseViewHolder> {

    public PMATDReportListAdapter() {
        super(R.layout.item_pm_atd_report, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PMAtdReport item) {
        // The row layout must hold a PMATDReportWidget with id pmatdrw, or this typed lookup
        // fails.
        PMATDReportWidget widget = helper.getView(R.id.pmatdrw);
        widget.setData(item);
    }
}
