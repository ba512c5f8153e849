/*
 * Binds the title bar of the user salary list activity on top of the base list bindings. The
 * one-argument constructor binds against the window's decor view. unbind clears this class's field
 * before delegating to the base, and calling it a second time throws IllegalStateException.
 */
package com.dradabex.allapp.ui.salary.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class WaitingForPayingSalaryUserSalaryListActivity_ViewBinding
    extends BaseListActivity_ViewBinding {
  private WaitingForPayingSalaryUserSalaryListActivity target;

  @UiThread
  public WaitingForPayingSalaryUserSalaryListActivity_ViewBinding(
      WaitingForPayingSalaryUserSalaryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitingForPayingSalaryUserSalaryListActivity_ViewBinding(
      WaitingForPayingSalaryUserSalaryListActivity target, View source) {
    super(target, source);

    this.target = target;

    // ButterKnife throws if the layout has no view with id at, or if that view is not an
    // AutoTitle.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  public void unbind() {
    WaitingForPayingSalaryUserSalaryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;

    super.unbind();
  }
}
