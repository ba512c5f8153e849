/*
 * Looks up the NumberAndNameWidget with id nanw inside the given view and stores it in the
 * widget's mNANW field. unbind() nulls that field and drops the target. findRequiredViewAsType
 * throws if the view is missing or of another type, and a second unbind() throws
 * IllegalStateException.
 */
package com.dradabex.allapp.ui.main.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.gov.NumberAndNameWidget;

/**
 * Binds UserBankCardManagerWidget's count card from its inflated view, and clears it in unbind().
 */
public class UserBankCardManagerWidget_ViewBinding implements Unbinder {
  private UserBankCardManagerWidget target;

  @UiThread
  public UserBankCardManagerWidget_ViewBinding(UserBankCardManagerWidget target, View source) {
    this.target = target;

    target.mNANW = Utils.findRequiredViewAsType(source, R.id.nanw, "field 'mNANW'", NumberAndNameWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBankCardManagerWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNANW = null;
  }
}
