/*
 * ButterKnife view binding for UserPayCardUpdateDialog. The two-argument constructor looks up the
 * four views by id in a source view and assigns them to the dialog's package-private fields. The
 * one-argument constructor uses the dialog window's decor view as that source. unbind releases the
 * dialog and nulls those fields.
 */
package com.dradabex.allapp.ui.salary.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.limitededittext.LimitedEditText;
import com.dradabex.allapp.widget.photo.AddPhotoWidget;

public class UserPayCardUpdateDialog_ViewBinding implements Unbinder {
  private UserPayCardUpdateDialog target;

  @UiThread
  public UserPayCardUpdateDialog_ViewBinding(UserPayCardUpdateDialog target) {
    // Uses the decor view, so the dialog's content must already be set when this constructor is
    // used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPayCardUpdateDialog_ViewBinding(UserPayCardUpdateDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name goes into that error message.
    target.mMoneyET = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mMoneyET'", EditText.class);
    target.mDesET = Utils.findRequiredViewAsType(source, R.id.et_evaluate, "field 'mDesET'", LimitedEditText.class);
    target.mAPW = Utils.findRequiredViewAsType(source, R.id.apw, "field 'mAPW'", AddPhotoWidget.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPayCardUpdateDialog target = this.target;
    // A second unbind throws. The target reference is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMoneyET = null;
    target.mDesET = null;
    target.mAPW = null;
    target.mBtn = null;
  }
}
