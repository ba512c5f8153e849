/*
 * Shows a name and two count-and-share rings that both use the report's total headcount as their
 * total. setData reads the name, the attended count and the current count from one report; the
 * widget fetches nothing itself.
 */
package com.dradabex.allapp.widget.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseWidget;
import com.dradabex.ymlibrary.data.model.report.IdNameAtdSiteReport;

/**
 * Row of a name (project, group, area) with two rings: attended today and on site now, each out
 * of the total headcount. Subclasses load the report and pass it to setData.
 */
public class NameAtdSiteReportWidget extends BaseWidget {

    private TextView mNameTV;
    private CPieChartWithCountAndNameWidget mAtdCPCNW;
    private CPieChartWithCountAndNameWidget mSiteCPCNW;

    public NameAtdSiteReportWidget(@NonNull Context context) {
        super(context);
    }

    public NameAtdSiteReportWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passes a default style attribute through to BaseWidget.
     */
    public NameAtdSiteReportWidget(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(AttributeSet attrs) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_name_atd_site_report, this, true);
        mNameTV = view.findViewById(R.id.tv_name);
        mAtdCPCNW = view.findViewById(R.id.cpcnw_atd);
        mSiteCPCNW = view.findViewById(R.id.cpcnw_site);
    }

    public void setData(IdNameAtdSiteReport report) {
        mNameTV.setText(report.getName());
        // Attended count against the total, e.g. 12 of 48 shows "12 (25%)"; the report must not be
        // null.
        mAtdCPCNW.setData(report.getUserCount(), report.getTotalUser());
        // Same total as above, with the count currently on site.
        mSiteCPCNW.setData(report.getCurrentUserCount(), report.getTotalUser());
    }
}
