/*
 * Binds the report menu activity's title bar, swipe layout and list to their layout ids, and
 * clears them again on unbind.
 */
package com.dradabex.allapp.ui.pmAtdReport;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class JGZReportProjectPMAtdReportMainActivity_ViewBinding implements Unbinder {
  private JGZReportProjectPMAtdReportMainActivity target;

  @UiThread
  public JGZReportProjectPMAtdReportMainActivity_ViewBinding(JGZReportProjectPMAtdReportMainActivity target) {
    // Without an explicit root, the search starts from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JGZReportProjectPMAtdReportMainActivity_ViewBinding(JGZReportProjectPMAtdReportMainActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mSRL = Utils.findRequiredViewAsType(source, R.id.vsrl_content, "field 'mSRL'", SwipeRefreshLayout.class);
    target.mContentRV = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mContentRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JGZReportProjectPMAtdReportMainActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mSRL = null;
    target.mContentRV = null;
  }
}
