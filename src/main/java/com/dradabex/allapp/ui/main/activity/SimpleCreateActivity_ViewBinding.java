/*
 * Binds the fl_content FrameLayout to the activity's mContentFL field, taking the window's decor
 * view as the root unless a root view is passed in. unbind clears the field and drops the activity
 * reference, and a second call throws.
 */
package com.dradabex.allapp.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class SimpleCreateActivity_ViewBinding implements Unbinder {
  private SimpleCreateActivity target;

  @UiThread
  public SimpleCreateActivity_ViewBinding(SimpleCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimpleCreateActivity_ViewBinding(SimpleCreateActivity target, View source) {
    this.target = target;

    // Throws if fl_content is missing or is not a FrameLayout.
    target.mContentFL = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mContentFL'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentFL = null;
  }
}
