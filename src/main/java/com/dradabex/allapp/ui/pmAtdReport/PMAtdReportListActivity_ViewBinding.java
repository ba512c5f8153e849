/*
 * Binds the report list activity's title bar, swipe layout, month label and list to their layout
 * ids, and clears them on unbind.
 */
package com.dradabex.allapp.ui.pmAtdReport;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class PMAtdReportListActivity_ViewBinding implements Unbinder {
  private PMAtdReportListActivity target;

  @UiThread
  public PMAtdReportListActivity_ViewBinding(PMAtdReportListActivity target) {
    // The decor view is the search root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PMAtdReportListActivity_ViewBinding(PMAtdReportListActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw an exception naming the
    // field.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mContentSRL = Utils.findRequiredViewAsType(source, R.id.vsrl_content, "field 'mContentSRL'", SwipeRefreshLayout.class);
    target.mMonthTV = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mMonthTV'", TextView.class);
    target.mContentRV = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mContentRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PMAtdReportListActivity target = this.target;
    // Unbind works once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mContentSRL = null;
    target.mMonthTV = null;
    target.mContentRV = null;
  }
}
