/*
 * Binds the title bar of the pay card list activity on top of the base list bindings. The
 * one-argument constructor binds against the window's decor view, and the other constructor binds
 * against a given root view. unbind clears the title field and then the base bindings.
 */
package com.dradabex.allapp.ui.salary.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class WaitingForPayingSalaryUserSalaryUserPayCardListActivity_ViewBinding
    extends BaseListActivity_ViewBinding {
  private WaitingForPayingSalaryUserSalaryUserPayCardListActivity target;

  @UiThread
  public WaitingForPayingSalaryUserSalaryUserPayCardListActivity_ViewBinding(
      WaitingForPayingSalaryUserSalaryUserPayCardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitingForPayingSalaryUserSalaryUserPayCardListActivity_ViewBinding(
      WaitingForPayingSalaryUserSalaryUserPayCardListActivity target, View source) {
    super(target, source);

    this.target = target;

    // ButterKnife throws if no view with id at exists in source, or if that view is not an
    // AutoTitle.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  public void unbind() {
    WaitingForPayingSalaryUserSalaryUserPayCardListActivity target = this.target;
    // The target is nulled after the first unbind, so a second call fails here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;

    super.unbind();
  }
}
