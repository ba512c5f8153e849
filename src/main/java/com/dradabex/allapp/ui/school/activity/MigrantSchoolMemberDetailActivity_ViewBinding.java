/*
 * Binds the member detail screen's title bar, user info widget and four text rows into the
 * activity, and clears them on unbind. The one-argument constructor searches the window's decor
 * view, so the content view must already be set; the other constructor searches any root passed
 * in. Each lookup throws if its id is missing or has the wrong type, and the message names the
 * field. unbind nulls target first, so the fields are cleared only once and a second call throws
 * "Bindings already cleared.".
 */
package com.dradabex.allapp.ui.school.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.UserInfoWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class MigrantSchoolMemberDetailActivity_ViewBinding implements Unbinder {
  private MigrantSchoolMemberDetailActivity target;

  @UiThread
  public MigrantSchoolMemberDetailActivity_ViewBinding(MigrantSchoolMemberDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MigrantSchoolMemberDetailActivity_ViewBinding(MigrantSchoolMemberDetailActivity target,
      View source) {
    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    // This must be a UserInfoWidget, since showTeacherData calls its setData with name and ID
    // number.
    target.mUIW = Utils.findRequiredViewAsType(source, R.id.uiw, "field 'mUIW'", UserInfoWidget.class);
    target.mEducationCTV = Utils.findRequiredViewAsType(source, R.id.ctv_education, "field 'mEducationCTV'", CommonTextView.class);
    target.mJobCTV = Utils.findRequiredViewAsType(source, R.id.ctv_job, "field 'mJobCTV'", CommonTextView.class);
    target.mJobTitleCTV = Utils.findRequiredViewAsType(source, R.id.ctv_job_title, "field 'mJobTitleCTV'", CommonTextView.class);
    target.mCourseCTV = Utils.findRequiredViewAsType(source, R.id.ctv_course, "field 'mCourseCTV'", CommonTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MigrantSchoolMemberDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mUIW = null;
    target.mEducationCTV = null;
    target.mJobCTV = null;
    target.mJobTitleCTV = null;
    target.mCourseCTV = null;
  }
}
