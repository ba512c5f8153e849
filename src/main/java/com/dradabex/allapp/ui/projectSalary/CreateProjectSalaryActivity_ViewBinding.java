/*
 * Assigns the activity's seven view fields by id from a root view and clears them on unbind.
 * ButterKnife's findRequiredViewAsType fails at once if any id is missing or has the wrong type.
 */
package com.dradabex.allapp.ui.projectSalary;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.AddPhotoWidget;

public class CreateProjectSalaryActivity_ViewBinding implements Unbinder {
  private CreateProjectSalaryActivity target;

  @UiThread
  public CreateProjectSalaryActivity_ViewBinding(CreateProjectSalaryActivity target) {
    // The window's decor view is used as the root, so the lookups search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateProjectSalaryActivity_ViewBinding(CreateProjectSalaryActivity target, View source) {
    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mStartDayTSW = Utils.findRequiredViewAsType(source, R.id.tsw_start_day, "field 'mStartDayTSW'", TextSectionWidget.class);
    target.mEndDayTSW = Utils.findRequiredViewAsType(source, R.id.tsw_end_day, "field 'mEndDayTSW'", TextSectionWidget.class);
    target.mTypeTSW = Utils.findRequiredViewAsType(source, R.id.tsw_type, "field 'mTypeTSW'", TextSectionWidget.class);
    target.mDesTCW = Utils.findRequiredViewAsType(source, R.id.tcw_des, "field 'mDesTCW'", TextCountWidget.class);
    target.mAPW = Utils.findRequiredViewAsType(source, R.id.apw, "field 'mAPW'", AddPhotoWidget.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateProjectSalaryActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, then each bound field is set to null.
    this.target = null;

    target.mTitleAT = null;
    target.mStartDayTSW = null;
    target.mEndDayTSW = null;
    target.mTypeTSW = null;
    target.mDesTCW = null;
    target.mAPW = null;
    target.mBtn = null;
  }
}
