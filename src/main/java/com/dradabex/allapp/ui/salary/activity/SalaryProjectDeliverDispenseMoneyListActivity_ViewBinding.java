/*
 * ButterKnife binding for the deliver/dispense money list. It lets the base list binding run, then
 * finds the AutoTitle with id at in the source view (the window decor view by default) and stores
 * it in mTitleAT. unbind clears that field and then the base class's fields.
 */
package com.dradabex.allapp.ui.salary.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class SalaryProjectDeliverDispenseMoneyListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private SalaryProjectDeliverDispenseMoneyListActivity target;

  @UiThread
  public SalaryProjectDeliverDispenseMoneyListActivity_ViewBinding(SalaryProjectDeliverDispenseMoneyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalaryProjectDeliverDispenseMoneyListActivity_ViewBinding(
      SalaryProjectDeliverDispenseMoneyListActivity target, View source) {
    // The base binding runs first, so the list views it owns are bound before mTitleAT.
    super(target, source);

    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  public void unbind() {
    SalaryProjectDeliverDispenseMoneyListActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;

    // Runs last so the base binding clears its own fields after this class has released mTitleAT.
    super.unbind();
  }
}
