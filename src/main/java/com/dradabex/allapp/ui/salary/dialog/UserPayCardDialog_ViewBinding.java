/*
 * Assigns the UserPayCardDialog's card widget, amount field and save button from a root view by
 * id, failing if any is missing or of the wrong type, and clears them in unbind.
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
import com.dradabex.allapp.ui.salary.widget.UserPayCardWidget;

public class UserPayCardDialog_ViewBinding implements Unbinder {
  private UserPayCardDialog target;

  @UiThread
  public UserPayCardDialog_ViewBinding(UserPayCardDialog target) {
    // The one-argument form searches from the window's decor view, so it finds these ids anywhere
    // in the dialog's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPayCardDialog_ViewBinding(UserPayCardDialog target, View source) {
    this.target = target;

    target.mUPW = Utils.findRequiredViewAsType(source, R.id.upw, "field 'mUPW'", UserPayCardWidget.class);
    target.mET = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mET'", EditText.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPayCardDialog target = this.target;
    // unbind works only once per binding, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUPW = null;
    target.mET = null;
    target.mBtn = null;
  }
}
