/*
 * Finds the fragment's title bar, refresh layout and list by id in its inflated view and assigns
 * them to its fields. A missing or mismatched view throws with the field name in the message.
 * unbind nulls those three fields and throws if it is called a second time.
 */
package com.dradabex.allapp.anquanjiandu.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class ZhiAnJianStatisticFragment_ViewBinding implements Unbinder {
  private ZhiAnJianStatisticFragment target;

  @UiThread
  public ZhiAnJianStatisticFragment_ViewBinding(ZhiAnJianStatisticFragment target, View source) {
    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    // The view with id vsrl_content must be a SwipeRefreshLayout or a subclass of it, or the typed
    // lookup fails.
    target.mContentSRL = Utils.findRequiredViewAsType(source, R.id.vsrl_content, "field 'mContentSRL'", SwipeRefreshLayout.class);
    target.mContentRV = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mContentRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhiAnJianStatisticFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mContentSRL = null;
    target.mContentRV = null;
  }
}
