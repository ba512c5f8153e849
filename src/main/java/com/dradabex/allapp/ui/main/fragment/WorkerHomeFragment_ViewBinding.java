/*
 * Binds four views of WorkerHomeFragment by ID from the given root view, and unbind clears those
 * fields again. Utils.findRequiredViewAsType throws when a view is missing or has another type.
 * Binding must therefore run against a layout holding all four IDs, and unbind may run only once
 * per binding.
 */
package com.dradabex.allapp.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.functionmenu.FunctionMenuWiget;
import com.dradabex.allapp.widget.refresh.VSwipeRefreshLayout;
import com.youth.banner.Banner;

public class WorkerHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so the field also records whether the bindings are still in place.
   */
  private WorkerHomeFragment target;

  @UiThread
  public WorkerHomeFragment_ViewBinding(WorkerHomeFragment target, View source) {
    this.target = target;

    target.mContentSRL = Utils.findRequiredViewAsType(source, R.id.vsrl_content, "field 'mContentSRL'", VSwipeRefreshLayout.class);
    target.mHeaderBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mHeaderBanner'", Banner.class);
    target.mMenuFMW = Utils.findRequiredViewAsType(source, R.id.fmw_menu, "field 'mMenuFMW'", FunctionMenuWiget.class);
    target.mContentRV = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mContentRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerHomeFragment target = this.target;
    // A second unbind finds target already null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views after its layout is gone.
    target.mContentSRL = null;
    target.mHeaderBanner = null;
    target.mMenuFMW = null;
    target.mContentRV = null;
  }
}
