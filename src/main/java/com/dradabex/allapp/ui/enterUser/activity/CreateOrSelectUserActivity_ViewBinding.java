/*
 * Binds the activity's toolbar, account widget and button by id, and clears them on unbind. The
 * one-argument constructor uses the window's decor view as the source, so each id is searched
 * through the whole activity layout. A missing or wrongly typed view makes binding throw, and
 * calling unbind twice throws as well.
 */
package com.dradabex.allapp.ui.enterUser.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.enterUser.widget.AccountCreateWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class CreateOrSelectUserActivity_ViewBinding implements Unbinder {
  private CreateOrSelectUserActivity target;

  @UiThread
  public CreateOrSelectUserActivity_ViewBinding(CreateOrSelectUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateOrSelectUserActivity_ViewBinding(CreateOrSelectUserActivity target, View source) {
    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mACW = Utils.findRequiredViewAsType(source, R.id.acw, "field 'mACW'", AccountCreateWidget.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateOrSelectUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mACW = null;
    target.mBtn = null;
  }
}
