/*
 * Looks up the six views of GroupPayCreateFragment in the inflated layout and assigns them to its
 * fields, then clears those fields again on unbind. The constructor has to run before
 * initEventAndData attaches listeners to these views.
 */
package com.dradabex.allapp.ui.group.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextCountWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;

public class GroupPayCreateFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private GroupPayCreateFragment target;

  @UiThread
  public GroupPayCreateFragment_ViewBinding(GroupPayCreateFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mStartDayCTV = Utils.findRequiredViewAsType(source, R.id.ctv_start_day, "field 'mStartDayCTV'", CommonTextView.class);
    target.mEndDayCTV = Utils.findRequiredViewAsType(source, R.id.ctv_end_day, "field 'mEndDayCTV'", CommonTextView.class);
    target.mTypeCTV = Utils.findRequiredViewAsType(source, R.id.ctv_type, "field 'mTypeCTV'", CommonTextView.class);
    target.mMPW = Utils.findRequiredViewAsType(source, R.id.mpw_photo, "field 'mMPW'", MutilPhotoWidget.class);
    target.mTCW = Utils.findRequiredViewAsType(source, R.id.tcw, "field 'mTCW'", TextCountWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupPayCreateFragment target = this.target;
    // A second unbind call fails here instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mStartDayCTV = null;
    target.mEndDayCTV = null;
    target.mTypeCTV = null;
    target.mMPW = null;
    target.mTCW = null;
  }
}
