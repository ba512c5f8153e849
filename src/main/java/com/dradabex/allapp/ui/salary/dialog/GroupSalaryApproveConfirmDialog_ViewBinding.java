/*
 * Fills the three view fields of GroupSalaryApproveConfirmDialog by id and nulls them again on
 * unbind.
 */
package com.dradabex.allapp.ui.salary.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class GroupSalaryApproveConfirmDialog_ViewBinding implements Unbinder {
  private GroupSalaryApproveConfirmDialog target;

  @UiThread
  public GroupSalaryApproveConfirmDialog_ViewBinding(GroupSalaryApproveConfirmDialog target) {
    // Looks views up under the dialog window's decor view, so the content view must already be set
    // on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSalaryApproveConfirmDialog_ViewBinding(GroupSalaryApproveConfirmDialog target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the error
    // message names the field.
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTV'", TextView.class);
    target.mMoneyTV = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyTV'", TextView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSalaryApproveConfirmDialog target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTV = null;
    target.mMoneyTV = null;
    target.mBtn = null;
  }
}
