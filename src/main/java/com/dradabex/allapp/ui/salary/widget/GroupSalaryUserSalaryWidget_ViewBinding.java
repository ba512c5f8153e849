/*
 * Binds GroupSalaryUserSalaryWidget's three view fields by id under a source view and sets them to
 * null on unbind. A missing id or a wrong view type makes the lookup throw, so the layout must
 * provide all three views.
 */
package com.dradabex.allapp.ui.salary.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;

public class GroupSalaryUserSalaryWidget_ViewBinding implements Unbinder {
  private GroupSalaryUserSalaryWidget target;

  @UiThread
  public GroupSalaryUserSalaryWidget_ViewBinding(GroupSalaryUserSalaryWidget target) {
    // The widget itself serves as the view tree that is searched.
    this(target, target);
  }

  @UiThread
  public GroupSalaryUserSalaryWidget_ViewBinding(GroupSalaryUserSalaryWidget target, View source) {
    this.target = target;

    target.mCTV = Utils.findRequiredViewAsType(source, R.id.ctv, "field 'mCTV'", CommonTextView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTV'", TextView.class);
    target.mIdNumberTV = Utils.findRequiredViewAsType(source, R.id.tv_idnumber, "field 'mIdNumberTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupSalaryUserSalaryWidget target = this.target;
    // Only the first unbind clears the fields; a repeat call throws because the target has already
    // been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCTV = null;
    target.mNameTV = null;
    target.mIdNumberTV = null;
  }
}
