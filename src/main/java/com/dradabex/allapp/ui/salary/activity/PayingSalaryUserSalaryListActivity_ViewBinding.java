/*
 * Binds PayingSalaryUserSalaryListActivity's title bar and button to views found by id, after the
 * base list activity's bindings, and clears both on unbind.
 */
package com.dradabex.allapp.ui.salary.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class PayingSalaryUserSalaryListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private PayingSalaryUserSalaryListActivity target;

  @UiThread
  public PayingSalaryUserSalaryListActivity_ViewBinding(PayingSalaryUserSalaryListActivity target) {
    // Searches the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayingSalaryUserSalaryListActivity_ViewBinding(PayingSalaryUserSalaryListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  public void unbind() {
    PayingSalaryUserSalaryListActivity target = this.target;
    // A second unbind throws because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mBtn = null;

    // The base bindings are released after this class's own fields.
    super.unbind();
  }
}
