/*
 * Assigns the search widget, refresh view and content list of a SelectUserListDialog to its
 * fields, and clears them again. One constructor searches under the dialog window's decor view and
 * the other under any given root. unbind drops the target and then nulls its fields.
 */
package com.dradabex.allapp.ui.salary.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.dradabex.allapp.R;
import com.dradabex.ymlibrary.widget.search.SearchWidget;

public class SelectUserListDialog_ViewBinding implements Unbinder {
  private SelectUserListDialog target;

  @UiThread
  public SelectUserListDialog_ViewBinding(SelectUserListDialog target) {
    // The decor view is the root, so the ids are found anywhere in the dialog's window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectUserListDialog_ViewBinding(SelectUserListDialog target, View source) {
    this.target = target;

    target.mSW = Utils.findRequiredViewAsType(source, R.id.sw_search, "field 'mSW'", SearchWidget.class);
    target.mXRV = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'mXRV'", XRefreshView.class);
    target.mContentRV = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mContentRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectUserListDialog target = this.target;
    // The target reference is cleared before the fields, so a second unbind on the same binding
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSW = null;
    target.mXRV = null;
    target.mContentRV = null;
  }
}
