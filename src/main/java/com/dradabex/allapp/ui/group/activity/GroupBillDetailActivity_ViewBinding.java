/*
 * Binds the activity's view fields to the views with the matching ids and clears them again on
 * unbind, following the ButterKnife binding pattern. The one-argument constructor searches the
 * activity window's decor view; the two-argument one searches a given root view. unbind may run
 * only once per binding.
 */
package com.dradabex.allapp.ui.group.activity;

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
import com.dradabex.allapp.widget.refresh.VSwipeRefreshLayout;

public class GroupBillDetailActivity_ViewBinding implements Unbinder {
  private GroupBillDetailActivity target;

  @UiThread
  public GroupBillDetailActivity_ViewBinding(GroupBillDetailActivity target) {
    // The decor view is the root of the whole window, so every layout view can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupBillDetailActivity_ViewBinding(GroupBillDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is missing or has another type; the quoted string
    // names the field in that error.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mContentSRL = Utils.findRequiredViewAsType(source, R.id.vsrl_content, "field 'mContentSRL'", VSwipeRefreshLayout.class);
    target.mUIW = Utils.findRequiredViewAsType(source, R.id.uiw, "field 'mUIW'", UserInfoWidget.class);
    target.mPayableET = Utils.findRequiredViewAsType(source, R.id.et_payable, "field 'mPayableET'", EditText.class);
    target.mPaidET = Utils.findRequiredViewAsType(source, R.id.et_paid, "field 'mPaidET'", EditText.class);
    target.mDateCTV = Utils.findRequiredViewAsType(source, R.id.ctv_date, "field 'mDateCTV'", CommonTextView.class);
    target.mStateCTV = Utils.findRequiredViewAsType(source, R.id.ctv_state, "field 'mStateCTV'", CommonTextView.class);
    target.mTCW = Utils.findRequiredViewAsType(source, R.id.tcw, "field 'mTCW'", TextCountWidget.class);
    target.mPhotoMPW = Utils.findRequiredViewAsType(source, R.id.mpw_photo, "field 'mPhotoMPW'", MutilPhotoWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBillDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released after unbind.
    target.mTitleAT = null;
    target.mContentSRL = null;
    target.mUIW = null;
    target.mPayableET = null;
    target.mPaidET = null;
    target.mDateCTV = null;
    target.mStateCTV = null;
    target.mTCW = null;
    target.mPhotoMPW = null;
  }
}
