/*
 * Connects the three annotated view fields of UserGroupProjectWidget to views looked up by id in a
 * source view, and clears them again on unbind. The widget passes its inflated layout as the
 * source, while the single-argument constructor searches the widget itself.
 */
package com.dradabex.allapp.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class UserGroupProjectWidget_ViewBinding implements Unbinder {
  private UserGroupProjectWidget target;

  @UiThread
  public UserGroupProjectWidget_ViewBinding(UserGroupProjectWidget target) {
    this(target, target);
  }

  @UiThread
  public UserGroupProjectWidget_ViewBinding(UserGroupProjectWidget target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is missing or the view
    // has another type.
    target.mUIW = Utils.findRequiredViewAsType(source, R.id.uiw, "field 'mUIW'", UserInfoWidget.class);
    target.mGroupNameTV = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'mGroupNameTV'", TextView.class);
    target.mProjectNameTV = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mProjectNameTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserGroupProjectWidget target = this.target;
    // unbind may run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUIW = null;
    target.mGroupNameTV = null;
    target.mProjectNameTV = null;
  }
}
