/*
 * Connects GroupSalaryApproveFlowItemWidget's seven view fields to views found by id under a
 * source view, and clears them again on unbind. Each lookup throws if the id is absent or the view
 * has another type, so the inflated layout must contain all seven.
 */
package com.dradabex.allapp.ui.salary.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.VerticalLineWidget;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;

public class GroupSalaryApproveFlowItemWidget_ViewBinding implements Unbinder {
  private GroupSalaryApproveFlowItemWidget target;

  @UiThread
  public GroupSalaryApproveFlowItemWidget_ViewBinding(GroupSalaryApproveFlowItemWidget target) {
    // Uses the widget itself as the view tree to search.
    this(target, target);
  }

  @UiThread
  public GroupSalaryApproveFlowItemWidget_ViewBinding(GroupSalaryApproveFlowItemWidget target,
      View source) {
    // Kept so that unbind can reach the fields and detect a second call.
    this.target = target;

    target.mCircleIV = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'mCircleIV'", ImageView.class);
    target.mDateTV = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mDateTV'", TextView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTV'", TextView.class);
    target.mDesTV = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mDesTV'", TextView.class);
    target.mMPW = Utils.findRequiredViewAsType(source, R.id.mpw, "field 'mMPW'", MutilPhotoWidget.class);
    target.mTopVLW = Utils.findRequiredViewAsType(source, R.id.vlw_top, "field 'mTopVLW'", VerticalLineWidget.class);
    target.mBottomVLW = Utils.findRequiredViewAsType(source, R.id.vlw_bottom, "field 'mBottomVLW'", VerticalLineWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSalaryApproveFlowItemWidget target = this.target;
    // A second unbind throws instead of passing silently. The first drops the target and sets
    // every bound field on the widget to null, so setData must not be used afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleIV = null;
    target.mDateTV = null;
    target.mNameTV = null;
    target.mDesTV = null;
    target.mMPW = null;
    target.mTopVLW = null;
    target.mBottomVLW = null;
  }
}
