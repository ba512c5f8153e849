/*
 * ButterKnife binding for MemberDetailProjectAndRoleWidget. Each of its six text view fields is
 * filled from the view with the matching ID under the source view, failing if one is missing or
 * has the wrong type. unbind sets the six fields back to null and can run only once.
 */
package com.dradabex.allapp.ui.user.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class MemberDetailProjectAndRoleWidget_ViewBinding implements Unbinder {
  private MemberDetailProjectAndRoleWidget target;

  @UiThread
  public MemberDetailProjectAndRoleWidget_ViewBinding(MemberDetailProjectAndRoleWidget target) {
    // With one argument, the widget is both the target and the view that is searched.
    this(target, target);
  }

  @UiThread
  public MemberDetailProjectAndRoleWidget_ViewBinding(MemberDetailProjectAndRoleWidget target,
      View source) {
    this.target = target;

    // IDs pair with fields as in the widget's @BindView annotations, and the quoted field names
    // appear only in failure messages.
    target.mOneTV = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mOneTV'", TextView.class);
    target.mRoleOneTV = Utils.findRequiredViewAsType(source, R.id.tv_project_role_one, "field 'mRoleOneTV'", TextView.class);
    target.mRoleTwoTV = Utils.findRequiredViewAsType(source, R.id.tv_project_role_two, "field 'mRoleTwoTV'", TextView.class);
    target.mRoleThreeTV = Utils.findRequiredViewAsType(source, R.id.tv_project_role_three, "field 'mRoleThreeTV'", TextView.class);
    target.mWorkTypeTV = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'mWorkTypeTV'", TextView.class);
    target.mWJobTV = Utils.findRequiredViewAsType(source, R.id.tv_project_job, "field 'mWJobTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberDetailProjectAndRoleWidget target = this.target;
    // Clearing target first makes any later unbind call throw instead of touching the widget
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOneTV = null;
    target.mRoleOneTV = null;
    target.mRoleTwoTV = null;
    target.mRoleThreeTV = null;
    target.mWorkTypeTV = null;
    target.mWJobTV = null;
  }
}
