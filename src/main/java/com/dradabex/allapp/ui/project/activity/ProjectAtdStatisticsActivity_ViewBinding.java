/*
 * Binds the title bar view of ProjectAtdStatisticsActivity on top of the list bindings that
 * BaseListActivity_ViewBinding sets up, and releases it again in unbind.
 */
package com.dradabex.allapp.ui.project.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class ProjectAtdStatisticsActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private ProjectAtdStatisticsActivity target;

    @UiThread
    public ProjectAtdStatisticsActivity_ViewBinding(ProjectAtdStatisticsActivity target) {
        // With no source view given, lookups start from the window's decor view, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProjectAtdStatisticsActivity_ViewBinding(ProjectAtdStatisticsActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if R.id.at is missing or is not an AutoTitle, and the
        // quoted field name appears in that error.
        target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    }

    @Override
    public void unbind() {
        ProjectAtdStatisticsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // unbind works only once: target is nulled here, so a second call throws instead of
        // clearing again.
        this.target = null;

        target.mTitleAT = null;

        // The subclass field is cleared before the parent's bindings, which reverses the order of
        // binding.
        super.unbind();
    }
}
