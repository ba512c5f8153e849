/*
 * Binds the AutoTitle with id at into EnterGroupActivity's mTitleAT after the inherited list
 * bindings are made; on unbind it clears that field before the parent clears its own.
 */
package com.dradabex.allapp.ui.enterUser.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class EnterGroupActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private EnterGroupActivity target;

  @UiThread
  public EnterGroupActivity_ViewBinding(EnterGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterGroupActivity_ViewBinding(EnterGroupActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  public void unbind() {
    EnterGroupActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;

    super.unbind();
  }
}
