/*
 * Binds the group manager screen's title bar in addition to whatever the parent action-list
 * binding sets up, and clears it on unbind. The parent constructor runs before this field is
 * looked up. Unbind nulls this class's field first, then delegates to the parent, and it throws if
 * the bindings were already cleared.
 */
package com.dradabex.allapp.ui.group.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActionActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class GroupManagerListActionActivity_ViewBinding extends BaseListActionActivity_ViewBinding {
  private GroupManagerListActionActivity target;

  @UiThread
  public GroupManagerListActionActivity_ViewBinding(GroupManagerListActionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupManagerListActionActivity_ViewBinding(GroupManagerListActionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  public void unbind() {
    GroupManagerListActionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;

    super.unbind();
  }
}
