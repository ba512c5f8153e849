/*
 * Finds the title, user-info and group-info views of GroupRemoveUserFragment by id and assigns
 * them to its fields. unbind later sets those fields to null and can succeed only once.
 */
package com.dradabex.allapp.ui.group.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.group.GroupInfoMineWidget;

public class GroupRemoveUserFragment_ViewBinding implements Unbinder {
  private GroupRemoveUserFragment target;

  @UiThread
  public GroupRemoveUserFragment_ViewBinding(GroupRemoveUserFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mUIW = Utils.findRequiredViewAsType(source, R.id.uiw, "field 'mUIW'", UserInfoWidget.class);
    target.mGIMW = Utils.findRequiredViewAsType(source, R.id.gimw, "field 'mGIMW'", GroupInfoMineWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupRemoveUserFragment target = this.target;
    // Calling unbind after the target was already cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mUIW = null;
    target.mGIMW = null;
  }
}
