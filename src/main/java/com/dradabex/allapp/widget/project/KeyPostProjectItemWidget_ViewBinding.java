/*
 * Assigns a KeyPostProjectItemWidget's three text lines, two icons and count line from ids found
 * in a source view, and nulls all six on unbind so the widget no longer references those views.
 */
package com.dradabex.allapp.widget.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class KeyPostProjectItemWidget_ViewBinding implements Unbinder {
    private KeyPostProjectItemWidget target;

    @UiThread
    public KeyPostProjectItemWidget_ViewBinding(KeyPostProjectItemWidget target) {
        // Uses the widget as the source, searching its own hierarchy.
        this(target, target);
    }

    @UiThread
    public KeyPostProjectItemWidget_ViewBinding(KeyPostProjectItemWidget target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, naming
        // the field from the quoted text; the first failure stops the remaining lookups.
        target.mProjectNameTV = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mProjectNameTV'", TextView.class);
        target.mEnterpriseNameTV = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_name, "field 'mEnterpriseNameTV'", TextView.class);
        target.mProjectProgressTV = Utils.findRequiredViewAsType(source, R.id.tv_project_progress, "field 'mProjectProgressTV'", TextView.class);
        target.mProjectTypeIV = Utils.findRequiredViewAsType(source, R.id.iv_project_type, "field 'mProjectTypeIV'", ImageView.class);
        target.mProjectMarkIV = Utils.findRequiredViewAsType(source, R.id.iv_project_mark, "field 'mProjectMarkIV'", ImageView.class);
        target.mAtdSitePercentTV = Utils.findRequiredViewAsType(source, R.id.tv_atd_site_percent, "field 'mAtdSitePercentTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KeyPostProjectItemWidget target = this.target;
        // target is cleared before the fields, so calling unbind twice throws here instead of
        // nulling again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the six bound fields are reset; the widget's other fields are left as they are.
        target.mProjectNameTV = null;
        target.mEnterpriseNameTV = null;
        target.mProjectProgressTV = null;
        target.mProjectTypeIV = null;
        target.mProjectMarkIV = null;
        target.mAtdSitePercentTV = null;
    }
}
