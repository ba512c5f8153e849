/*
 * Butter Knife binding for JgzTaskOrderListActivity. After the base list bindings are made, it
 * finds R.id.at under the source view and stores it as the AutoTitle title bar. unbind() clears
 * that field and then the base bindings.
 */
package com.dradabex.allapp.ui.task.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class JgzTaskOrderListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private JgzTaskOrderListActivity target;

  @UiThread
  public JgzTaskOrderListActivity_ViewBinding(JgzTaskOrderListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JgzTaskOrderListActivity_ViewBinding(JgzTaskOrderListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  public void unbind() {
    JgzTaskOrderListActivity target = this.target;
    // A second unbind() fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;

    super.unbind();
  }
}
