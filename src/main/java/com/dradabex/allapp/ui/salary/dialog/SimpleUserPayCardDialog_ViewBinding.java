/*
 * Looks up the card widget, edit field and button of a SimpleUserPayCardDialog by id and assigns
 * them to its fields, and unbind clears them. The dialog calls ButterKnife.bind with its inflated
 * view, which goes through the two-argument constructor with that view as the root.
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

public class SimpleUserPayCardDialog_ViewBinding implements Unbinder {
  private SimpleUserPayCardDialog target;

  @UiThread
  public SimpleUserPayCardDialog_ViewBinding(SimpleUserPayCardDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimpleUserPayCardDialog_ViewBinding(SimpleUserPayCardDialog target, View source) {
    this.target = target;

    target.mUPW = Utils.findRequiredViewAsType(source, R.id.upw, "field 'mUPW'", UserPayCardWidget.class);
    target.mET = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mET'", EditText.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleUserPayCardDialog target = this.target;
    // Guards against a repeated unbind: the target reference is cleared first, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUPW = null;
    target.mET = null;
    target.mBtn = null;
  }
}
