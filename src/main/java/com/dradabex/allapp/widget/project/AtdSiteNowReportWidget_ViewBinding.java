/*
 * Assigns an AtdSiteNowReportWidget's two chart widgets from ids found in a source view, and nulls
 * them on unbind.
 */
package com.dradabex.allapp.widget.project;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.report.CPieChartWithCountAndNameWidget;

public class AtdSiteNowReportWidget_ViewBinding implements Unbinder {
    private AtdSiteNowReportWidget target;

    @UiThread
    public AtdSiteNowReportWidget_ViewBinding(AtdSiteNowReportWidget target) {
        // Searches the widget's own hierarchy for both ids.
        this(target, target);
    }

    @UiThread
    public AtdSiteNowReportWidget_ViewBinding(AtdSiteNowReportWidget target, View source) {
        this.target = target;

        // Throws if an id is missing or the view is not a CPieChartWithCountAndNameWidget; the
        // quoted name labels the field in that error.
        target.mAtdCCWCNW = Utils.findRequiredViewAsType(source, R.id.cpcnw_atd, "field 'mAtdCCWCNW'", CPieChartWithCountAndNameWidget.class);
        target.mSiteCCWCNW = Utils.findRequiredViewAsType(source, R.id.cpcnw_site, "field 'mSiteCCWCNW'", CPieChartWithCountAndNameWidget.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AtdSiteNowReportWidget target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind throws above.
        this.target = null;

        target.mAtdCCWCNW = null;
        target.mSiteCCWCNW = null;
    }
}
