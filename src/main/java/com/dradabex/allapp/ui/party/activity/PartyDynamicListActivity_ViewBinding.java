/*
 * Binds the title bar of PartyDynamicListActivity on top of the base list binding, which binds the
 * inherited list views, and clears it again on unbind.
 */
package com.dradabex.allapp.ui.party.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

/***
 * 动态列表
 */
public class PartyDynamicListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private PartyDynamicListActivity target;

  @UiThread
  public PartyDynamicListActivity_ViewBinding(PartyDynamicListActivity target) {
    // With no explicit view, the activity's window decor view is the root searched for R.id.at.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyDynamicListActivity_ViewBinding(PartyDynamicListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks R.id.at or that view is not an AutoTitle.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  public void unbind() {
    PartyDynamicListActivity target = this.target;
    // Calling unbind a second time fails here rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;

    // The base binding is released only after this class has cleared its own field.
    super.unbind();
  }
}
