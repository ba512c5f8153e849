/*
 * Binds the views of a task-order creation screen into the activity's fields, then clears them
 * again. The constructor finds each required view by id under the given root and casts it to the
 * field's type. unbind nulls every field the constructor set. It works only once: a second call
 * finds the target already cleared and throws.
 */
package com.dradabex.allapp.ui.task.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextMoreCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.AddPhotoWidget;

public class ProjectCreateTaskOrderActionActivity_ViewBinding implements Unbinder {
  private ProjectCreateTaskOrderActionActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view has to be set
   * before this runs.
   */
  @UiThread
  public ProjectCreateTaskOrderActionActivity_ViewBinding(
      ProjectCreateTaskOrderActionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectCreateTaskOrderActionActivity_ViewBinding(ProjectCreateTaskOrderActionActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field in its message, when the id is missing under
    // source or the view has a different type.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mTitleTSW = Utils.findRequiredViewAsType(source, R.id.tsw_title, "field 'mTitleTSW'", TextSectionWidget.class);
    target.mLimitDayTSW = Utils.findRequiredViewAsType(source, R.id.tsw_limit_day, "field 'mLimitDayTSW'", TextSectionWidget.class);
    target.mStartDayTSW = Utils.findRequiredViewAsType(source, R.id.tsw_start_day, "field 'mStartDayTSW'", TextSectionWidget.class);
    target.mDesTCW = Utils.findRequiredViewAsType(source, R.id.tcw_des, "field 'mDesTCW'", TextMoreCountWidget.class);
    target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'mSaveBtn'", Button.class);
    target.mAPW = Utils.findRequiredViewAsType(source, R.id.apw, "field 'mAPW'", AddPhotoWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectCreateTaskOrderActionActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here rather than nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mTitleTSW = null;
    target.mLimitDayTSW = null;
    target.mStartDayTSW = null;
    target.mDesTCW = null;
    target.mSaveBtn = null;
    target.mAPW = null;
  }
}
