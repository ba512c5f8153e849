/*
 * Connects MemberRealInfoCreateFragment's five view fields to the views under the given root,
 * matching each by its id, and clears them again on unbind.
 */
package com.dradabex.allapp.ui.user.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.member.MemberIdCardWidget;

public class MemberRealInfoCreateFragment_ViewBinding implements Unbinder {
  private MemberRealInfoCreateFragment target;

  @UiThread
  public MemberRealInfoCreateFragment_ViewBinding(MemberRealInfoCreateFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the quoted
    // field in the error.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mICW = Utils.findRequiredViewAsType(source, R.id.icw, "field 'mICW'", MemberIdCardWidget.class);
    target.mPhoneET = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mPhoneET'", EditText.class);
    target.mEducationCTV = Utils.findRequiredViewAsType(source, R.id.ctv_education, "field 'mEducationCTV'", CommonTextView.class);
    target.mTimeET = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'mTimeET'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRealInfoCreateFragment target = this.target;
    // A second unbind fails at once instead of running again on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to the view tree after unbinding.
    target.mTitleAT = null;
    target.mICW = null;
    target.mPhoneET = null;
    target.mEducationCTV = null;
    target.mTimeET = null;
  }
}
