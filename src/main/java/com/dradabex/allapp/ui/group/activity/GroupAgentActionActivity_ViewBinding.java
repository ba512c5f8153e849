/*
 * Looks up the title, user-info and group-info views by id under a root view and assigns them to
 * GroupAgentActionActivity's fields; findRequiredViewAsType fails if a view is missing or has
 * another type. unbind sets all three fields and the target to null, so calling it twice throws.
 */
package com.dradabex.allapp.ui.group.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.group.GroupInfoMineWidget;

public class GroupAgentActionActivity_ViewBinding implements Unbinder {
  private GroupAgentActionActivity target;

  @UiThread
  public GroupAgentActionActivity_ViewBinding(GroupAgentActionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupAgentActionActivity_ViewBinding(GroupAgentActionActivity target, View source) {
    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mUIW = Utils.findRequiredViewAsType(source, R.id.uiw, "field 'mUIW'", UserInfoWidget.class);
    target.mGIMW = Utils.findRequiredViewAsType(source, R.id.gimw, "field 'mGIMW'", GroupInfoMineWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupAgentActionActivity target = this.target;
    // A null target means the bindings were already released; the fields are cleared after it so
    // the activity drops its view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mUIW = null;
    target.mGIMW = null;
  }
}
