/*
 * Looks up GroupAddUserFragment's title bar, user info widget and group info widget under the
 * given root view and stores them in its fields. unbind sets all three back to null. It has no
 * parent binding, so the caller supplies the root view.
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

public class GroupAddUserFragment_ViewBinding implements Unbinder {
  private GroupAddUserFragment target;

  @UiThread
  public GroupAddUserFragment_ViewBinding(GroupAddUserFragment target, View source) {
    this.target = target;

    // Each lookup fails immediately, with an error naming the field, if its id is absent or the
    // view has another type.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mUIW = Utils.findRequiredViewAsType(source, R.id.uiw, "field 'mUIW'", UserInfoWidget.class);
    target.mGIMW = Utils.findRequiredViewAsType(source, R.id.gimw, "field 'mGIMW'", GroupInfoMineWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupAddUserFragment target = this.target;
    // Calling unbind twice throws, since target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mUIW = null;
    target.mGIMW = null;
  }
}
