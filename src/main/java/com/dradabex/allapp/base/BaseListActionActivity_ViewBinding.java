/*
 * Binds the list activity's swipe layout and RecyclerView from its view tree and clears both
 * fields again on unbind. The one-argument constructor searches the activity's window decor view.
 */
package com.dradabex.allapp.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.refresh.VSwipeRefreshLayout;

public class BaseListActionActivity_ViewBinding implements Unbinder {
  private BaseListActionActivity target;

  @UiThread
  public BaseListActionActivity_ViewBinding(BaseListActionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseListActionActivity_ViewBinding(BaseListActionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or of another type; the
    // quoted text names the field in that error.
    target.mContentSRL = Utils.findRequiredViewAsType(source, R.id.vsrl_content, "field 'mContentSRL'", VSwipeRefreshLayout.class);
    target.mContentRV = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mContentRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListActionActivity target = this.target;
    // A second unbind throws, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentSRL = null;
    target.mContentRV = null;
  }
}
