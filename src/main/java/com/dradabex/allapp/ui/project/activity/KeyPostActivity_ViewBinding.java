/*
 * Looks up the title bar and the three lists of KeyPostActivity by id and clears those fields
 * again in unbind. The one-argument constructor searches the window's decor view.
 */
package com.dradabex.allapp.ui.project.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class KeyPostActivity_ViewBinding implements Unbinder {
  private KeyPostActivity target;

  @UiThread
  public KeyPostActivity_ViewBinding(KeyPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyPostActivity_ViewBinding(KeyPostActivity target, View source) {
    this.target = target;

    // Each id must exist and match the given class, or findRequiredViewAsType throws with the
    // quoted field name in its message.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.sgRV = Utils.findRequiredViewAsType(source, R.id.sg_list_view, "field 'sgRV'", RecyclerView.class);
    target.jsRV = Utils.findRequiredViewAsType(source, R.id.js_list_view, "field 'jsRV'", RecyclerView.class);
    target.jlRV = Utils.findRequiredViewAsType(source, R.id.jl_list_view, "field 'jlRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws, so teardown can happen only once.
    KeyPostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.sgRV = null;
    target.jsRV = null;
    target.jlRV = null;
  }
}
