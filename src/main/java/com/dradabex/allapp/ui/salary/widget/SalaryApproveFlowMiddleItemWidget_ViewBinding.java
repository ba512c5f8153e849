/*
 * Binds SalaryApproveFlowMiddleItemWidget's circle, three text views and photo widget by id from a
 * source view, and releases them on unbind. The widget passes its freshly inflated row as source,
 * while the single-argument constructor uses the widget as its own source.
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

public class SalaryApproveFlowMiddleItemWidget_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeated call.
   */
  private SalaryApproveFlowMiddleItemWidget target;

  @UiThread
  public SalaryApproveFlowMiddleItemWidget_ViewBinding(SalaryApproveFlowMiddleItemWidget target) {
    this(target, target);
  }

  @UiThread
  public SalaryApproveFlowMiddleItemWidget_ViewBinding(SalaryApproveFlowMiddleItemWidget target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing under source or the found view has another class, so
    // a layout lacking any of these five ids fails at bind time rather than in setData.
    target.mCircleWidget = Utils.findRequiredViewAsType(source, R.id.circle, "field 'mCircleWidget'", CircleWidget.class);
    target.mDayTV = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mDayTV'", TextView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTV'", TextView.class);
    target.mDesTV = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mDesTV'", TextView.class);
    target.mMPW = Utils.findRequiredViewAsType(source, R.id.mpw, "field 'mMPW'", MutilPhotoWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalaryApproveFlowMiddleItemWidget target = this.target;
    // Calling unbind twice throws instead of repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After the reference and fields are nulled, the widget's views can be released, but calling
    // setData on it would dereference null fields.
    this.target = null;

    target.mCircleWidget = null;
    target.mDayTV = null;
    target.mNameTV = null;
    target.mDesTV = null;
    target.mMPW = null;
  }
}
