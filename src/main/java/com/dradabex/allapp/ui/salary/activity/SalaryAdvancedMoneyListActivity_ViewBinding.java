/*
 * ButterKnife binding for the advance list screen. It first lets the base list binding run, then
 * finds the AutoTitle with id at in the source view, which is the window decor view by default,
 * and stores it in mTitleAT. unbind clears that field and then delegates to the base binding.
 */
package com.dradabex.allapp.ui.salary.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class SalaryAdvancedMoneyListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private SalaryAdvancedMoneyListActivity target;

  @UiThread
  public SalaryAdvancedMoneyListActivity_ViewBinding(SalaryAdvancedMoneyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalaryAdvancedMoneyListActivity_ViewBinding(SalaryAdvancedMoneyListActivity target,
                                                     View source) {
    super(target, source);

    this.target = target;

    // Throws, naming mTitleAT in the message, if the layout has no view with id at or that view is
    // not an AutoTitle.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  public void unbind() {
    SalaryAdvancedMoneyListActivity target = this.target;
    // target is nulled just below, so a second unbind call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;

    super.unbind();
  }
}
