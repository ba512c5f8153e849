/*
 * Adds the title bar of PartyNewsListActivity to the base list binding, which binds the inherited
 * list views. It also clears that field before the base binding releases the rest on unbind.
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
public class PartyNewsListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private PartyNewsListActivity target;

  @UiThread
  public PartyNewsListActivity_ViewBinding(PartyNewsListActivity target) {
    // Falls back to the window decor view as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartyNewsListActivity_ViewBinding(PartyNewsListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if R.id.at is missing or is not an AutoTitle.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  public void unbind() {
    PartyNewsListActivity target = this.target;
    // A second unbind throws here because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;

    super.unbind();
  }
}
