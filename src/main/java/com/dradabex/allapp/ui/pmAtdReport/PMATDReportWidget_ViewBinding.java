/*
 * Binds the report row widget's member info, role and count views to their layout ids, and clears
 * them on unbind.
 */
package com.dradabex.allapp.ui.pmAtdReport;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.UserInfoWidget;

public class PMATDReportWidget_ViewBinding implements Unbinder {
  private PMATDReportWidget target;

  @UiThread
  public PMATDReportWidget_ViewBinding(PMATDReportWidget target) {
    // Here the widget itself is the search root. PMATDReportWidget instead calls
    // ButterKnife.bind(this, view), which passes the inflated child as the source.
    this(target, target);
  }

  @UiThread
  public PMATDReportWidget_ViewBinding(PMATDReportWidget target, View source) {
    this.target = target;

    target.mUIW = Utils.findRequiredViewAsType(source, R.id.uiw, "field 'mUIW'", UserInfoWidget.class);
    target.mRoleTV = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'mRoleTV'", TextView.class);
    target.mCountTV = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCountTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PMATDReportWidget target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUIW = null;
    target.mRoleTV = null;
    target.mCountTV = null;
  }
}
