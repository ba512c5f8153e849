/*
 * Binds the single title bar view of ProjectCarMonitorActivity and clears it again in unbind.
 */
package com.dradabex.allapp.ui.project.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class ProjectCarMonitorActivity_ViewBinding implements Unbinder {
  private ProjectCarMonitorActivity target;

  @UiThread
  public ProjectCarMonitorActivity_ViewBinding(ProjectCarMonitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectCarMonitorActivity_ViewBinding(ProjectCarMonitorActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks R.id.at or the view there is not an AutoTitle, naming mTitleAT in
    // the error.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectCarMonitorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because the first one nulled target; clearing the field below stops
    // the activity from holding the view after unbinding.
    this.target = null;

    target.mTitleAT = null;
  }
}
