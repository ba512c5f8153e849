/*
 * Binds the title bar, the old and new password fields and the modify button of
 * ModifyPasswordActivity by id, from the decor view unless another root is given. Each lookup
 * fails with the field name if its view is absent or of another type. unbind clears the four
 * fields and the stored target, and calling it twice throws IllegalStateException.
 */
package com.dradabex.allapp.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target, View source) {
    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mOldET = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'mOldET'", EditText.class);
    target.mNewET = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'mNewET'", EditText.class);
    target.mModifyBTN = Utils.findRequiredViewAsType(source, R.id.btn_modify, "field 'mModifyBTN'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so a second unbind finds null and throws.
    this.target = null;

    target.mTitleAT = null;
    target.mOldET = null;
    target.mNewET = null;
    target.mModifyBTN = null;
  }
}
