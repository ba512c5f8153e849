/*
 * Assigns the three view fields of GroupRecordWorkMarkWidget from views found by id under a source
 * view, and unbind clears them again. Utils.findRequiredViewAsType throws, naming the field, when
 * an id is absent or has another type, so a layout mismatch fails at bind time.
 */
package com.dradabex.allapp.widget.group;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.haibin.calendarview.CalendarView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.report.RecordWorkNormalExtraWidget;

public class GroupRecordWorkMarkWidget_ViewBinding implements Unbinder {
  private GroupRecordWorkMarkWidget target;

  @UiThread
  public GroupRecordWorkMarkWidget_ViewBinding(GroupRecordWorkMarkWidget target) {
    // The widget itself is the source, so ids are looked up in its own view hierarchy.
    this(target, target);
  }

  @UiThread
  public GroupRecordWorkMarkWidget_ViewBinding(GroupRecordWorkMarkWidget target, View source) {
    this.target = target;

    target.mCTV = Utils.findRequiredViewAsType(source, R.id.ctv_grwm, "field 'mCTV'", CommonTextView.class);
    target.mRWNEW = Utils.findRequiredViewAsType(source, R.id.rwnew_grwm, "field 'mRWNEW'", RecordWorkNormalExtraWidget.class);
    target.mCV = Utils.findRequiredViewAsType(source, R.id.cv_grwm, "field 'mCV'", CalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupRecordWorkMarkWidget target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCTV = null;
    target.mRWNEW = null;
    target.mCV = null;
  }
}
