/*
 * Binds the title view R.id.at to mTitleAT after the base class binds its own views. unbind clears
 * the field once, then lets the base class clear the rest.
 */
package com.dradabex.allapp.ui.jgz.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class JgzMemberRecordListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private JgzMemberRecordListActivity target;

  @UiThread
  public JgzMemberRecordListActivity_ViewBinding(JgzMemberRecordListActivity target) {
    // With no view given, binding searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JgzMemberRecordListActivity_ViewBinding(JgzMemberRecordListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  public void unbind() {
    JgzMemberRecordListActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;

    super.unbind();
  }
}
