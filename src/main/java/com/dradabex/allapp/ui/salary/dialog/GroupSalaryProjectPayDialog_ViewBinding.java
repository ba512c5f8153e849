/*
 * Fills the comment field, photo widget and confirm button of GroupSalaryProjectPayDialog by id,
 * and nulls them on unbind.
 */
package com.dradabex.allapp.ui.salary.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.limitededittext.LimitedEditText;
import com.dradabex.allapp.widget.photo.AddPhotoWidget;

public class GroupSalaryProjectPayDialog_ViewBinding implements Unbinder {
  private GroupSalaryProjectPayDialog target;

  @UiThread
  public GroupSalaryProjectPayDialog_ViewBinding(GroupSalaryProjectPayDialog target) {
    // Looks views up under the dialog window's decor view, so the content view must already be on
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupSalaryProjectPayDialog_ViewBinding(GroupSalaryProjectPayDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.mLET = Utils.findRequiredViewAsType(source, R.id.et_evaluate, "field 'mLET'", LimitedEditText.class);
    target.mAPW = Utils.findRequiredViewAsType(source, R.id.apw, "field 'mAPW'", AddPhotoWidget.class);
    target.mConfirmPayBtn = Utils.findRequiredViewAsType(source, R.id.btn_confirm_pay, "field 'mConfirmPayBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSalaryProjectPayDialog target = this.target;
    // Calling unbind twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLET = null;
    target.mAPW = null;
    target.mConfirmPayBtn = null;
  }
}
