/*
 * Fills the fragment's web view field from the inflated layout on construction and sets it back to
 * null on unbind, which may run only once.
 */
package com.dradabex.allapp.ui.main.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

/**
 * Binds AddQOrderFragment's web view from its inflated view, and clears it in unbind().
 */
public class AddQOrderFragment_ViewBinding implements Unbinder {
  private AddQOrderFragment target;

  @UiThread
  public AddQOrderFragment_ViewBinding(AddQOrderFragment target, View source) {
    this.target = target;

    // Fails at once if the layout has no webView of WebView type, and names the field in the
    // message.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddQOrderFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
