/*
 * Butter Knife binding for MigrantSchoolActivityActionActivity. The constructors look up each
 * @BindView target by id in a root view and assign it to the activity's field, and unbind clears
 * those fields again. Binding must happen after the layout is set, because every lookup is
 * required and fails if its view is missing.
 */
package com.dradabex.allapp.ui.school.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.functionmenu.FunctionMenuWiget;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class MigrantSchoolActivityActionActivity_ViewBinding implements Unbinder {
  private MigrantSchoolActivityActionActivity target;

  @UiThread
  public MigrantSchoolActivityActionActivity_ViewBinding(MigrantSchoolActivityActionActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MigrantSchoolActivityActionActivity_ViewBinding(MigrantSchoolActivityActionActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // absent or the view is not of the given class. A layout change that drops one of these ids
    // therefore fails here, at bind time.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mActivityTypeTV = Utils.findRequiredViewAsType(source, R.id.tv_activity_type, "field 'mActivityTypeTV'", TextView.class);
    target.mActivityTimeTV = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'mActivityTimeTV'", TextView.class);
    target.mActivityAddressTV = Utils.findRequiredViewAsType(source, R.id.tv_activity_address, "field 'mActivityAddressTV'", TextView.class);
    target.mActivityTeacherTV = Utils.findRequiredViewAsType(source, R.id.tv_activity_teacher, "field 'mActivityTeacherTV'", TextView.class);
    target.mFMW = Utils.findRequiredViewAsType(source, R.id.fmw, "field 'mFMW'", FunctionMenuWiget.class);
    target.mParticipatorNumCTV = Utils.findRequiredViewAsType(source, R.id.ctv_participator_num, "field 'mParticipatorNumCTV'", CommonTextView.class);
    target.mActivityManageNameCTV = Utils.findRequiredViewAsType(source, R.id.ctv_activity_manager_name, "field 'mActivityManageNameCTV'", CommonTextView.class);
    target.mHTV = Utils.findRequiredViewAsType(source, R.id.htv, "field 'mHTV'", HtmlTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MigrantSchoolActivityActionActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes this binding single-use.
    this.target = null;

    // Nulling every field releases the views, so the activity no longer holds references to them
    // after unbind.
    target.mTitleAT = null;
    target.mActivityTypeTV = null;
    target.mActivityTimeTV = null;
    target.mActivityAddressTV = null;
    target.mActivityTeacherTV = null;
    target.mFMW = null;
    target.mParticipatorNumCTV = null;
    target.mActivityManageNameCTV = null;
    target.mHTV = null;
  }
}
