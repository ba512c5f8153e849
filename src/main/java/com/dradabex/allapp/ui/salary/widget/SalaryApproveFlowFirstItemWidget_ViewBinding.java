/*
 * Binds SalaryApproveFlowFirstItemWidget's five view fields to views found by id under a source
 * view, and releases them on unbind. Each lookup throws when its id is missing or the view has
 * another type, so the inflated layout must declare all five.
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

public class SalaryApproveFlowFirstItemWidget_ViewBinding implements Unbinder {
  private SalaryApproveFlowFirstItemWidget target;

  @UiThread
  public SalaryApproveFlowFirstItemWidget_ViewBinding(SalaryApproveFlowFirstItemWidget target) {
    // Searches the widget's own view tree.
    this(target, target);
  }

  @UiThread
  public SalaryApproveFlowFirstItemWidget_ViewBinding(SalaryApproveFlowFirstItemWidget target,
      View source) {
    // Held until unbind so that the fields can be cleared and a second unbind detected.
    this.target = target;

    target.mCircleWidget = Utils.findRequiredViewAsType(source, R.id.circle, "field 'mCircleWidget'", CircleWidget.class);
    target.mDayTV = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mDayTV'", TextView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTV'", TextView.class);
    target.mDesTV = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mDesTV'", TextView.class);
    target.mMPW = Utils.findRequiredViewAsType(source, R.id.mpw, "field 'mMPW'", MutilPhotoWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalaryApproveFlowFirstItemWidget target = this.target;
    // A repeat call throws. The first call drops the target and sets all five fields to null,
    // after which setData must not be called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleWidget = null;
    target.mDayTV = null;
    target.mNameTV = null;
    target.mDesTV = null;
    target.mMPW = null;
  }
}
