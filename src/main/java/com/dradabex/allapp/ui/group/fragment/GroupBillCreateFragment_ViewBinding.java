/*
 * ButterKnife-style binding for GroupBillCreateFragment. The constructor looks up each required
 * view under the given root and casts it into the fragment's field. unbind clears the same nine
 * fields, so the fragment no longer holds the views. A missing id or a wrong view class makes
 * findRequiredViewAsType throw, with the field named in the message.
 */
package com.dradabex.allapp.ui.group.fragment;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextCountWidget;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;

/**
 * Binds the views of GroupBillCreateFragment by id and clears them again on unbind.
 */
public class GroupBillCreateFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; null afterwards marks the binding as cleared.
   */
  private GroupBillCreateFragment target;

  @UiThread
  public GroupBillCreateFragment_ViewBinding(final GroupBillCreateFragment target, View source) {
    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mUIW = Utils.findRequiredViewAsType(source, R.id.uiw, "field 'mUIW'", UserInfoWidget.class);
    target.mTypeCTV = Utils.findRequiredViewAsType(source, R.id.ctv_type, "field 'mTypeCTV'", CommonTextView.class);
    target.mDateCTV = Utils.findRequiredViewAsType(source, R.id.ctv_date, "field 'mDateCTV'", CommonTextView.class);
    target.mStateCTV = Utils.findRequiredViewAsType(source, R.id.ctv_state, "field 'mStateCTV'", CommonTextView.class);
    target.mMPW = Utils.findRequiredViewAsType(source, R.id.mpw_photo, "field 'mMPW'", MutilPhotoWidget.class);
    target.mPayableET = Utils.findRequiredViewAsType(source, R.id.et_payable, "field 'mPayableET'", EditText.class);
    target.mPaidET = Utils.findRequiredViewAsType(source, R.id.et_paid, "field 'mPaidET'", EditText.class);
    target.mTCW = Utils.findRequiredViewAsType(source, R.id.tcw, "field 'mTCW'", TextCountWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBillCreateFragment target = this.target;
    // A second unbind throws instead of doing nothing, because the target reference was already
    // dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here. Adding a binding needs a matching line in
    // both places.
    target.mTitleAT = null;
    target.mUIW = null;
    target.mTypeCTV = null;
    target.mDateCTV = null;
    target.mStateCTV = null;
    target.mMPW = null;
    target.mPayableET = null;
    target.mPaidET = null;
    target.mTCW = null;
  }
}
