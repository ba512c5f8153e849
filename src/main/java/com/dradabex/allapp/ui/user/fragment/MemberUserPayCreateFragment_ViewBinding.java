/*
 * Connects MemberUserPayCreateFragment's nine view fields to the views under the given root, each
 * matched by its id and expected type, and clears them all on unbind. The constructor runs on the
 * UI thread and keeps the fragment as its target, so unbind can find the fields again; after
 * unbind the target is null and the fragment holds no views.
 */
package com.dradabex.allapp.ui.user.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;
import com.dradabex.allapp.widget.report.RecordWorkNormalExtraWidget;

public class MemberUserPayCreateFragment_ViewBinding implements Unbinder {
  private MemberUserPayCreateFragment target;

  @UiThread
  public MemberUserPayCreateFragment_ViewBinding(MemberUserPayCreateFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, and the error names
    // the quoted field.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mUIW = Utils.findRequiredViewAsType(source, R.id.uiw, "field 'mUIW'", UserInfoWidget.class);
    target.mStartCTV = Utils.findRequiredViewAsType(source, R.id.ctv_start_day, "field 'mStartCTV'", CommonTextView.class);
    target.mEndCTV = Utils.findRequiredViewAsType(source, R.id.ctv_end_day, "field 'mEndCTV'", CommonTextView.class);
    target.mRWNEW = Utils.findRequiredViewAsType(source, R.id.rwnew, "field 'mRWNEW'", RecordWorkNormalExtraWidget.class);
    target.mPayableET = Utils.findRequiredViewAsType(source, R.id.et_payable, "field 'mPayableET'", EditText.class);
    target.mPaidET = Utils.findRequiredViewAsType(source, R.id.et_paid, "field 'mPaidET'", EditText.class);
    target.mCardTV = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'mCardTV'", TextView.class);
    target.mMPW = Utils.findRequiredViewAsType(source, R.id.mpw, "field 'mMPW'", MutilPhotoWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberUserPayCreateFragment target = this.target;
    // Calling unbind a second time fails at once instead of working on a target that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null lets the view tree be released while the fragment object stays
    // alive.
    target.mTitleAT = null;
    target.mUIW = null;
    target.mStartCTV = null;
    target.mEndCTV = null;
    target.mRWNEW = null;
    target.mPayableET = null;
    target.mPaidET = null;
    target.mCardTV = null;
    target.mMPW = null;
  }
}
