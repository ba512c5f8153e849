/*
 * ButterKnife binding for the approval flow screen. It finds the AutoTitle (id at) and the
 * SalaryApproveFlowWidget (id safw) in the source view, which is the window decor view by default,
 * and stores them in the activity's fields. unbind nulls both fields and can run only once.
 */
package com.dradabex.allapp.ui.salary.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.salary.widget.SalaryApproveFlowWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class SalaryApproveFlowDetailActivity_ViewBinding implements Unbinder {
  private SalaryApproveFlowDetailActivity target;

  @UiThread
  public SalaryApproveFlowDetailActivity_ViewBinding(SalaryApproveFlowDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalaryApproveFlowDetailActivity_ViewBinding(SalaryApproveFlowDetailActivity target,
                                                     View source) {
    this.target = target;

    // Each required lookup throws, naming the field in its message, if the id is missing from the
    // layout or the view has a different type.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mSAFW = Utils.findRequiredViewAsType(source, R.id.safw, "field 'mSAFW'", SalaryApproveFlowWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalaryApproveFlowDetailActivity target = this.target;
    // target is cleared right after this check, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mSAFW = null;
  }
}
