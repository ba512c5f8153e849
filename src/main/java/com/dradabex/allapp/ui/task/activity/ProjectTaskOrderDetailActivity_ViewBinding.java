/*
 * Binds the task-order detail screen's view fields to views in its layout and releases them again.
 * The one-argument constructor passes the window's decor view as the search root to the
 * two-argument constructor. That constructor looks up each id under the root and assigns it, cast
 * to the field's type, to the matching field on the activity. unbind drops the stored activity and
 * sets every bound field back to null. Both constructors are marked for the UI thread, and unbind
 * may succeed only once per binding.
 */
package com.dradabex.allapp.ui.task.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextMoreCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;

public class ProjectTaskOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards means the bindings are already cleared.
   */
  private ProjectTaskOrderDetailActivity target;

  @UiThread
  public ProjectTaskOrderDetailActivity_ViewBinding(ProjectTaskOrderDetailActivity target) {
    // The whole window is searched, so the activity's content view must already be set or the
    // required lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectTaskOrderDetailActivity_ViewBinding(ProjectTaskOrderDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails with an exception that
    // carries the quoted field description.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mXRV = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'mXRV'", XRefreshView.class);
    target.mTitleTSW = Utils.findRequiredViewAsType(source, R.id.tsw_title, "field 'mTitleTSW'", TextSectionWidget.class);
    target.mStartDayTSW = Utils.findRequiredViewAsType(source, R.id.tsw_start_day, "field 'mStartDayTSW'", TextSectionWidget.class);
    target.mEndDayTSW = Utils.findRequiredViewAsType(source, R.id.tsw_end_day, "field 'mEndDayTSW'", TextSectionWidget.class);
    target.mStatusTSW = Utils.findRequiredViewAsType(source, R.id.tsw_status, "field 'mStatusTSW'", TextSectionWidget.class);
    target.mDisposeTSW = Utils.findRequiredViewAsType(source, R.id.tsw_dispose, "field 'mDisposeTSW'", TextSectionWidget.class);
    target.mJgzTSW = Utils.findRequiredViewAsType(source, R.id.tsw_jgz, "field 'mJgzTSW'", TextSectionWidget.class);
    target.mDesTCW = Utils.findRequiredViewAsType(source, R.id.tcw_des, "field 'mDesTCW'", TextMoreCountWidget.class);
    target.mMPW = Utils.findRequiredViewAsType(source, R.id.mpw, "field 'mMPW'", MutilPhotoWidget.class);
    // Only this field is a plain layout; the others are toolbar, refresh and custom widget types.
    target.mResultLL = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'mResultLL'", LinearLayout.class);
    target.mFailureDesTCW = Utils.findRequiredViewAsType(source, R.id.tcw_failure_des, "field 'mFailureDesTCW'", TextMoreCountWidget.class);
    target.mFailureMPW = Utils.findRequiredViewAsType(source, R.id.mpw_failure, "field 'mFailureMPW'", MutilPhotoWidget.class);
    target.mDisposeDayTSW = Utils.findRequiredViewAsType(source, R.id.tsw_dispose_day, "field 'mDisposeDayTSW'", TextSectionWidget.class);
    target.mDisposeUserTSW = Utils.findRequiredViewAsType(source, R.id.tsw_dispose_user, "field 'mDisposeUserTSW'", TextSectionWidget.class);
    target.mDisposePhoneTSW = Utils.findRequiredViewAsType(source, R.id.tsw_dispose_phone, "field 'mDisposePhoneTSW'", TextSectionWidget.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectTaskOrderDetailActivity target = this.target;
    // A second unbind fails here instead of silently nulling fields on an activity that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding itself no longer keeps the
    // activity reachable.
    this.target = null;

    // Nulling each field stops the activity from holding its views after unbind.
    target.mTitleAT = null;
    target.mXRV = null;
    target.mTitleTSW = null;
    target.mStartDayTSW = null;
    target.mEndDayTSW = null;
    target.mStatusTSW = null;
    target.mDisposeTSW = null;
    target.mJgzTSW = null;
    target.mDesTCW = null;
    target.mMPW = null;
    target.mResultLL = null;
    target.mFailureDesTCW = null;
    target.mFailureMPW = null;
    target.mDisposeDayTSW = null;
    target.mDisposeUserTSW = null;
    target.mDisposePhoneTSW = null;
    target.mBtn = null;
  }
}
