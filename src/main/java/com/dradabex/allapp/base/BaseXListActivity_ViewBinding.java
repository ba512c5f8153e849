/*
 * Binds the XRefreshView and RecyclerView of a BaseXListActivity by id, from the window's decor
 * view unless a root view is given. Both are cleared on unbind, which may run only once.
 */
package com.dradabex.allapp.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.dradabex.allapp.R;

public class BaseXListActivity_ViewBinding implements Unbinder {
  private BaseXListActivity target;

  @UiThread
  public BaseXListActivity_ViewBinding(BaseXListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseXListActivity_ViewBinding(BaseXListActivity target, View source) {
    this.target = target;

    // A layout without either id, or with a view of another type, makes this throw at bind time.
    target.mXRV = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'mXRV'", XRefreshView.class);
    target.mContentRV = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mContentRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseXListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXRV = null;
    target.mContentRV = null;
  }
}
