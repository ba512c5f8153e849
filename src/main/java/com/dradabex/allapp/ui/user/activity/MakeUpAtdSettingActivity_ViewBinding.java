/*
 * Binds the title bar view with id at to mTitleAT on construction and clears it on unbind. The
 * one-argument constructor searches the window's decor view, so the activity's layout must already
 * be set.
 */
package com.dradabex.allapp.ui.user.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class MakeUpAtdSettingActivity_ViewBinding implements Unbinder {
  private MakeUpAtdSettingActivity target;

  @UiThread
  public MakeUpAtdSettingActivity_ViewBinding(MakeUpAtdSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeUpAtdSettingActivity_ViewBinding(MakeUpAtdSettingActivity target, View source) {
    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeUpAtdSettingActivity target = this.target;
    // Nulling target makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
  }
}
