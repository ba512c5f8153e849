/*
 * Binds the one view field of UserRealInfoProjectInfoProjectSettingActivity. Construction looks up
 * R.id.at in a source view and stores it in mTitleAT, and unbind clears that field and the stored
 * target.
 */
package com.dradabex.allapp.ui.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class UserRealInfoProjectInfoProjectSettingActivity_ViewBinding implements Unbinder {
  private UserRealInfoProjectInfoProjectSettingActivity target;

  @UiThread
  public UserRealInfoProjectInfoProjectSettingActivity_ViewBinding(
      UserRealInfoProjectInfoProjectSettingActivity target) {
    // With only the activity given, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRealInfoProjectInfoProjectSettingActivity_ViewBinding(
      UserRealInfoProjectInfoProjectSettingActivity target, View source) {
    this.target = target;

    // Throws if R.id.at is missing, naming mTitleAT in the error.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRealInfoProjectInfoProjectSettingActivity target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
  }
}
