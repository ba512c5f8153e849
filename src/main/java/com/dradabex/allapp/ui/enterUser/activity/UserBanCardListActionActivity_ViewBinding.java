/*
 * Binds the views of UserBanCardListActionActivity's layout to its fields and clears them again.
 * The two-argument constructor looks up the title bar, swipe-refresh layout, recycler view and
 * button by id, and fails at once if any is missing or of another type. The one-argument form uses
 * the window's decor view as the root. unbind nulls the same four fields.
 */
package com.dradabex.allapp.ui.enterUser.activity;

import android.view.View;
import android.widget.Button;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class UserBanCardListActionActivity_ViewBinding implements Unbinder {
  private UserBanCardListActionActivity target;

  @UiThread
  public UserBanCardListActionActivity_ViewBinding(UserBanCardListActionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserBanCardListActionActivity_ViewBinding(UserBanCardListActionActivity target, View source) {
    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mContentSRL = Utils.findRequiredViewAsType(source, R.id.vsrl_content, "field 'mContentSRL'", SwipeRefreshLayout.class);
    target.mContentRV = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mContentRV'", RecyclerView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBanCardListActionActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mContentSRL = null;
    target.mContentRV = null;
    target.mBtn = null;
  }
}
