/*
 * Binds BehaviorListActivity's title bar and radio group from the layout after the base class
 * binds its own views, and clears both on unbind.
 */
package com.dradabex.allapp.ui.behavior.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.MutilRadioGroup;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class BehaviorListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private BehaviorListActivity target;

  @UiThread
  public BehaviorListActivity_ViewBinding(BehaviorListActivity target) {
    // With no source view given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BehaviorListActivity_ViewBinding(BehaviorListActivity target, View source) {
    super(target, source);

    this.target = target;

    // These are required lookups: a missing id or a wrong view type fails with the quoted field
    // name in the message.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mMRG = Utils.findRequiredViewAsType(source, R.id.mrg, "field 'mMRG'", MutilRadioGroup.class);
  }

  @Override
  public void unbind() {
    BehaviorListActivity target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mMRG = null;

    super.unbind();
  }
}
