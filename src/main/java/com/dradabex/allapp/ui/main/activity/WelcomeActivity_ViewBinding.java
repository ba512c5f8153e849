/*
 * Binds WelcomeActivity's four view fields by looking up their ids under a source view, which is
 * the window's decor view unless one is passed in. unbind clears the same fields and may be called
 * only once per binding.
 */
package com.dradabex.allapp.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if an id is missing from the layout or holds a
    // view of another type.
    target.mWelcomeIV = Utils.findRequiredViewAsType(source, R.id.iv_welcome, "field 'mWelcomeIV'", ImageView.class);
    target.mLogoIV = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'mLogoIV'", ImageView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTV'", TextView.class);
    target.mSubNameTV = Utils.findRequiredViewAsType(source, R.id.tv_sub_name, "field 'mSubNameTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWelcomeIV = null;
    target.mLogoIV = null;
    target.mNameTV = null;
    target.mSubNameTV = null;
  }
}
