/*
 * Binds the title view on top of the base list-activity bindings. The one-argument constructor
 * searches the window's decor view; the two-argument one searches a given view and stores the
 * R.id.at view in mTitleAT. unbind may run only once: it clears mTitleAT, then lets the base class
 * clear its own views.
 */
package com.dradabex.allapp.ui.school.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.base.BaseListActivity_ViewBinding;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class MigrantSchoolStudentListActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private MigrantSchoolStudentListActivity target;

  @UiThread
  public MigrantSchoolStudentListActivity_ViewBinding(MigrantSchoolStudentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MigrantSchoolStudentListActivity_ViewBinding(MigrantSchoolStudentListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
  }

  @Override
  public void unbind() {
    MigrantSchoolStudentListActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;

    super.unbind();
  }
}
