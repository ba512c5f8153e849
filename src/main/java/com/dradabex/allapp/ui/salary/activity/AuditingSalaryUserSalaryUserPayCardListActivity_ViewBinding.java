/*
 * Binds the title view of the pay card list screen, in addition to the list views that the base
 * binding handles.
 */
package com.dradabex.allapp.ui.salary.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class AuditingSalaryUserSalaryUserPayCardListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private AuditingSalaryUserSalaryUserPayCardListActivity target;

  @UiThread
  public AuditingSalaryUserSalaryUserPayCardListActivity_ViewBinding(
      AuditingSalaryUserSalaryUserPayCardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditingSalaryUserSalaryUserPayCardListActivity_ViewBinding(
      AuditingSalaryUserSalaryUserPayCardListActivity target, View source) {
    // Base views are bound first, then the activity's own title field from the same source view.
    super(target, source);

    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  public void unbind() {
    AuditingSalaryUserSalaryUserPayCardListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a repeated unbind throw. The own field is cleared before the base
    // binding clears the inherited ones.
    this.target = null;

    target.mTitleAT = null;

    super.unbind();
  }
}
