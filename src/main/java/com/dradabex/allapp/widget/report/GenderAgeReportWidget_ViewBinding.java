/*
 * Connects the fields of a GenderAgeReportWidget to views found by id under a source view, and
 * clears those fields again on unbind. Each binding object can be unbound only once.
 */
package com.dradabex.allapp.widget.report;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.chart.VBarChart;

public class GenderAgeReportWidget_ViewBinding implements Unbinder {
    private GenderAgeReportWidget target;

    @UiThread
    public GenderAgeReportWidget_ViewBinding(GenderAgeReportWidget target) {
        // Uses the widget itself as the search root, so the ids are looked up among its
        // descendants.
        this(target, target);
    }

    @UiThread
    public GenderAgeReportWidget_ViewBinding(GenderAgeReportWidget target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view has a different type,
        // and the quoted field name appears in that error.
        target.mGenderAgeTSW = Utils.findRequiredViewAsType(source, R.id.tsw_gender_age_report, "field 'mGenderAgeTSW'", TextSectionWidget.class);
        target.mGenderMaleCPCNW = Utils.findRequiredViewAsType(source, R.id.cpcnw_gender_male, "field 'mGenderMaleCPCNW'", CPieChartWithCountAndNameWidget.class);
        target.mMaleAgeVBC = Utils.findRequiredViewAsType(source, R.id.vbc_male_age, "field 'mMaleAgeVBC'", VBarChart.class);
        target.mGenderFemaleCPCNW = Utils.findRequiredViewAsType(source, R.id.cpcnw_gender_female, "field 'mGenderFemaleCPCNW'", CPieChartWithCountAndNameWidget.class);
        target.mFemaleAgeVBC = Utils.findRequiredViewAsType(source, R.id.vbc_female_age, "field 'mFemaleAgeVBC'", VBarChart.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GenderAgeReportWidget target = this.target;
        // target is cleared before the fields are nulled, so a second call reaches this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGenderAgeTSW = null;
        target.mGenderMaleCPCNW = null;
        target.mMaleAgeVBC = null;
        target.mGenderFemaleCPCNW = null;
        target.mFemaleAgeVBC = null;
    }
}
