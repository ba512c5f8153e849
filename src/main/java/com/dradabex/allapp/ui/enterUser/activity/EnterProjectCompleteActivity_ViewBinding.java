/*
 * Binds the activity's five views by resource id and clears them again on unbind. The one-argument
 * constructor uses the window's decor view as the root for every lookup. Each lookup throws if the
 * view is missing or is not of the expected type. unbind works once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.dradabex.allapp.ui.enterUser.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class EnterProjectCompleteActivity_ViewBinding implements Unbinder {
  private EnterProjectCompleteActivity target;

  @UiThread
  public EnterProjectCompleteActivity_ViewBinding(EnterProjectCompleteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterProjectCompleteActivity_ViewBinding(EnterProjectCompleteActivity target, View source) {
    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mProjectNameTV = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mProjectNameTV'", TextView.class);
    target.mCodeIV = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'mCodeIV'", ImageView.class);
    target.mUserNameTV = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserNameTV'", TextView.class);
    target.mContinueEnterBtn = Utils.findRequiredViewAsType(source, R.id.btn_continue_enter, "field 'mContinueEnterBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterProjectCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail fast instead of
    // nulling the fields again.
    this.target = null;

    target.mTitleAT = null;
    target.mProjectNameTV = null;
    target.mCodeIV = null;
    target.mUserNameTV = null;
    target.mContinueEnterBtn = null;
  }
}
