/*
 * Binds the group list screen's title bar on top of whatever the parent list binding sets up, and
 * clears it on unbind. The parent constructor runs first. Unbind clears this class's field before
 * delegating to the parent and throws if it is called a second time.
 */
package com.dradabex.allapp.ui.group.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class GroupListActivty_ViewBinding extends BaseListActivity_ViewBinding {
  private GroupListActivty target;

  @UiThread
  public GroupListActivty_ViewBinding(GroupListActivty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupListActivty_ViewBinding(GroupListActivty target, View source) {
    super(target, source);

    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  public void unbind() {
    GroupListActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;

    super.unbind();
  }
}
