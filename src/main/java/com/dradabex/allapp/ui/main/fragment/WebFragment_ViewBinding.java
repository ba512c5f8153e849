/*
 * Looks up the WebView with id webView inside the given root view and stores it in the fragment's
 * mWebView field; unbind() clears that field again.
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
 * Binds WebFragment's web view from its inflated view, and clears it in unbind().
 */
public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  @UiThread
  public WebFragment_ViewBinding(WebFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no webView id or the view there is not a
    // WebView, so a changed layout fails at bind time.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebFragment target = this.target;
    // The target is dropped before the field is cleared, so a second unbind() on the same binding
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
