/*
 * Binds the title and status radio group of GroupPayListActivity on top of the views bound by the
 * base list binding. unbind clears these two fields, then lets the base binding clear its own. A
 * second unbind throws IllegalStateException.
 */
package com.dradabex.allapp.ui.group.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.MutilRadioGroup;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class GroupPayListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private GroupPayListActivity target;

  @UiThread
  public GroupPayListActivity_ViewBinding(GroupPayListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupPayListActivity_ViewBinding(GroupPayListActivity target, View source) {
    // The base binding runs first, so the inherited list views are bound before this class's
    // fields.
    super(target, source);

    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mStatusMRG = Utils.findRequiredViewAsType(source, R.id.mrg_group_pay_status, "field 'mStatusMRG'", MutilRadioGroup.class);
  }

  @Override
  public void unbind() {
    GroupPayListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mStatusMRG = null;

    // Base fields are cleared after this class's own fields.
    super.unbind();
  }
}
