/*
 * Binds the elevator monitor activity's title bar, swipe-refresh layout and recycler view by id
 * from a source view, and clears them on unbind. The one-argument constructor uses the window's
 * decor view as the source. Each required lookup throws if its id is missing or the view has the
 * wrong class. unbind nulls the target before the fields, so calling it a second time throws
 * IllegalStateException instead of running twice.
 */
package com.dradabex.allapp.ui.project.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class ProjectElevatorMonitorActivity_ViewBinding implements Unbinder {
  private ProjectElevatorMonitorActivity target;

  @UiThread
  public ProjectElevatorMonitorActivity_ViewBinding(ProjectElevatorMonitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectElevatorMonitorActivity_ViewBinding(ProjectElevatorMonitorActivity target,
      View source) {
    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    // The view is bound as the plain SwipeRefreshLayout type that the activity declares, even
    // though its id is vsrl_content.
    target.mContentSRL = Utils.findRequiredViewAsType(source, R.id.vsrl_content, "field 'mContentSRL'", SwipeRefreshLayout.class);
    target.mContentRV = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mContentRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectElevatorMonitorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mContentSRL = null;
    // Once these fields are null, any activity callback that still uses them, such as onRefresh or
    // showRefreshData, would hit a null view.
    target.mContentRV = null;
  }
}
