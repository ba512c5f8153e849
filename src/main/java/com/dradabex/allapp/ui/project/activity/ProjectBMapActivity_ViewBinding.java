/*
 * Binds the title bar and the Baidu MapView of ProjectBMapActivity from its view tree and clears
 * both fields in unbind.
 */
package com.dradabex.allapp.ui.project.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class ProjectBMapActivity_ViewBinding implements Unbinder {
  private ProjectBMapActivity target;

  @UiThread
  public ProjectBMapActivity_ViewBinding(ProjectBMapActivity target) {
    // Defaults to the window's decor view as the root to search from.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectBMapActivity_ViewBinding(ProjectBMapActivity target, View source) {
    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    // Both lookups throw if a view is missing or of the wrong type, so the layout must contain
    // R.id.at and R.id.mv.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mv, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectBMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind call throw.
    this.target = null;

    target.mTitleAT = null;
    target.mMapView = null;
  }
}
