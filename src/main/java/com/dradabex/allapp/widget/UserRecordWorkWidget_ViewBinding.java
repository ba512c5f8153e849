/*
 * Connects the user info view and the two text rows of UserRecordWorkWidget to views found by id
 * in a source view, and nulls them again on unbind. The widget passes its inflated layout as the
 * source, while the single-argument constructor searches the widget itself.
 */
package com.dradabex.allapp.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;

public class UserRecordWorkWidget_ViewBinding implements Unbinder {
  private UserRecordWorkWidget target;

  @UiThread
  public UserRecordWorkWidget_ViewBinding(UserRecordWorkWidget target) {
    this(target, target);
  }

  @UiThread
  public UserRecordWorkWidget_ViewBinding(UserRecordWorkWidget target, View source) {
    this.target = target;

    // A missing id or a wrong view type raises an exception that names the quoted field.
    target.mUIW = Utils.findRequiredViewAsType(source, R.id.uiw, "field 'mUIW'", UserInfoWidget.class);
    target.mFirstCTV = Utils.findRequiredViewAsType(source, R.id.ctv_first, "field 'mFirstCTV'", CommonTextView.class);
    target.mSecondCTV = Utils.findRequiredViewAsType(source, R.id.ctv_second, "field 'mSecondCTV'", CommonTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRecordWorkWidget target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUIW = null;
    target.mFirstCTV = null;
    target.mSecondCTV = null;
  }
}
