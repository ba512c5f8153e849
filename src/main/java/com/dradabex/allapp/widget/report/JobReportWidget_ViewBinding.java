/*
 * Connects the text section and the horizontal bar chart of a JobReportWidget to views found by id
 * under a source view. unbind clears both fields, and it can be called only once.
 */
package com.dradabex.allapp.widget.report;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.chart.HBarChart;

public class JobReportWidget_ViewBinding implements Unbinder {
    private JobReportWidget target;

    @UiThread
    public JobReportWidget_ViewBinding(JobReportWidget target) {
        // The widget itself serves as the search root for the ids.
        this(target, target);
    }

    @UiThread
    public JobReportWidget_ViewBinding(JobReportWidget target, View source) {
        this.target = target;

        target.mJobTSW = Utils.findRequiredViewAsType(source, R.id.tsw_job_report, "field 'mJobTSW'", TextSectionWidget.class);
        // Throws if hbc_job is missing or is not an HBarChart.
        target.mJobHBC = Utils.findRequiredViewAsType(source, R.id.hbc_job, "field 'mJobHBC'", HBarChart.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JobReportWidget target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mJobTSW = null;
        target.mJobHBC = null;
    }
}
