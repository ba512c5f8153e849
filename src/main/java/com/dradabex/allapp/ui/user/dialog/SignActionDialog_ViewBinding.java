/*
 * Connects the signing dialog's three view fields to views found by id and clears them again on
 * unbind.
 */
package com.dradabex.allapp.ui.user.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;

public class SignActionDialog_ViewBinding implements Unbinder {
  private SignActionDialog target;

  @UiThread
  public SignActionDialog_ViewBinding(SignActionDialog target) {
    // Searching the window's decor view requires the dialog's content to be set already, or the
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignActionDialog_ViewBinding(SignActionDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the quoted
    // field in the message.
    target.mCTV = Utils.findRequiredViewAsType(source, R.id.ctv, "field 'mCTV'", CommonTextView.class);
    target.mSignatureView = Utils.findRequiredViewAsType(source, R.id.signature_pad, "field 'mSignatureView'", SignatureView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActionDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCTV = null;
    target.mSignatureView = null;
    target.btn = null;
  }
}
