/*
 * Connects SalaryApproveFlowLastItemWidget's five view fields to children found by id under a
 * source view, and clears them again on unbind. ButterKnife.bind(target, view) reaches the
 * two-argument constructor with the inflated row. The one-argument form searches the widget
 * itself.
 */
package com.dradabex.allapp.ui.salary.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.CircleWidget;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;

public class SalaryApproveFlowLastItemWidget_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private SalaryApproveFlowLastItemWidget target;

  @UiThread
  public SalaryApproveFlowLastItemWidget_ViewBinding(SalaryApproveFlowLastItemWidget target) {
    this(target, target);
  }

  @UiThread
  public SalaryApproveFlowLastItemWidget_ViewBinding(SalaryApproveFlowLastItemWidget target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, and the quoted field name goes into its message.
    target.mCircleWidget = Utils.findRequiredViewAsType(source, R.id.circle, "field 'mCircleWidget'", CircleWidget.class);
    target.mDayTV = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mDayTV'", TextView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTV'", TextView.class);
    target.mDesTV = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mDesTV'", TextView.class);
    target.mMPW = Utils.findRequiredViewAsType(source, R.id.mpw, "field 'mMPW'", MutilPhotoWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalaryApproveFlowLastItemWidget target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binding no longer holds the
    // widget. Any setData call on the widget after this would hit null views.
    this.target = null;

    target.mCircleWidget = null;
    target.mDayTV = null;
    target.mNameTV = null;
    target.mDesTV = null;
    target.mMPW = null;
  }
}
