/*
 * Binds the title bar, player, swipe-refresh layout and list of ProjectCameraActivity by id, and
 * clears all four fields in unbind, so the activity must not use them after that.
 */
package com.dradabex.allapp.ui.project.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d.commenplayer.CommenPlayer;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.refresh.VSwipeRefreshLayout;

public class ProjectCameraActivity_ViewBinding implements Unbinder {
  private ProjectCameraActivity target;

  @UiThread
  public ProjectCameraActivity_ViewBinding(ProjectCameraActivity target) {
    // With no source view given, lookups start from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectCameraActivity_ViewBinding(ProjectCameraActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or holds a different view type; the quoted field
    // name identifies which one in the error message.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mPlayerVVW = Utils.findRequiredViewAsType(source, R.id.player, "field 'mPlayerVVW'", CommenPlayer.class);
    target.mContentSRL = Utils.findRequiredViewAsType(source, R.id.vsrl_content, "field 'mContentSRL'", VSwipeRefreshLayout.class);
    target.mContentRV = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mContentRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectCameraActivity target = this.target;
    // unbind works only once: target is nulled before the fields are cleared, so a second call
    // throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mPlayerVVW = null;
    target.mContentSRL = null;
    target.mContentRV = null;
  }
}
