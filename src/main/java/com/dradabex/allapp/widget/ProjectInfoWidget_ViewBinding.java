/*
 * Copies views from an inflated layout into ProjectInfoWidget's @BindView fields and clears them
 * again on unbind. ButterKnife.bind(this, view) in the widget reaches the two-argument
 * constructor, which looks up each id under source. unbind drops the widget reference first, so a
 * second call throws.
 */
package com.dradabex.allapp.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;

public class ProjectInfoWidget_ViewBinding implements Unbinder {
  private ProjectInfoWidget target;

  @UiThread
  public ProjectInfoWidget_ViewBinding(ProjectInfoWidget target) {
    // Uses the widget itself as the view tree to search, which suits a widget whose children are
    // already attached.
    this(target, target);
  }

  @UiThread
  public ProjectInfoWidget_ViewBinding(ProjectInfoWidget target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing under source or has another type;
    // the quoted field name is used in that error.
    target.mProjectManagerNameTV = Utils.findRequiredViewAsType(source, R.id.tv_project_manager_name, "field 'mProjectManagerNameTV'", TextView.class);
    target.mProjectManagerNamePhoneTV = Utils.findRequiredViewAsType(source, R.id.tv_project_manager_phone, "field 'mProjectManagerNamePhoneTV'", TextView.class);
    target.mEnterTotalTV = Utils.findRequiredViewAsType(source, R.id.tv_project_enter_total, "field 'mEnterTotalTV'", TextView.class);
    target.mAfkTotalTV = Utils.findRequiredViewAsType(source, R.id.tv_project_afk_total, "field 'mAfkTotalTV'", TextView.class);
    target.mLeaveTotalTV = Utils.findRequiredViewAsType(source, R.id.tv_project_leave_total, "field 'mLeaveTotalTV'", TextView.class);
    target.mStartEndTV = Utils.findRequiredViewAsType(source, R.id.tv_start_end_day, "field 'mStartEndTV'", TextView.class);
    target.mStartEndTimeCTV = Utils.findRequiredViewAsType(source, R.id.ctv_start_end_day, "field 'mStartEndTimeCTV'", CommonTextView.class);
    target.mAddressTV = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mAddressTV'", TextView.class);
    target.mCountLL = Utils.findRequiredViewAsType(source, R.id.ll_member_count, "field 'mCountLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectInfoWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the widget's bound fields are null, so its setters must not run once unbind has
    // been called.
    target.mProjectManagerNameTV = null;
    target.mProjectManagerNamePhoneTV = null;
    target.mEnterTotalTV = null;
    target.mAfkTotalTV = null;
    target.mLeaveTotalTV = null;
    target.mStartEndTV = null;
    target.mStartEndTimeCTV = null;
    target.mAddressTV = null;
    target.mCountLL = null;
  }
}
