/*
 * Looks up the widget's two views by id in a source view and stores them in its package-private
 * fields; unbind clears those fields again.
 */
package com.dradabex.allapp.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.haibin.calendarview.CalendarView;
import com.dradabex.allapp.R;

public class MarkCalendarWidget_ViewBinding implements Unbinder {
  private MarkCalendarWidget target;

  @UiThread
  public MarkCalendarWidget_ViewBinding(MarkCalendarWidget target) {
    // With no separate source, the widget itself is searched for the ids.
    this(target, target);
  }

  @UiThread
  public MarkCalendarWidget_ViewBinding(MarkCalendarWidget target, View source) {
    this.target = target;

    // Throws if no view has the id or it has the wrong type; the description string names the
    // field in that error.
    target.mCTV = Utils.findRequiredViewAsType(source, R.id.ctv, "field 'mCTV'", CommonTextView.class);
    target.mCV = Utils.findRequiredViewAsType(source, R.id.cv, "field 'mCV'", CalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkCalendarWidget target = this.target;
    // Unbinding twice throws. The target is nulled before the fields, so this binding no longer
    // holds the widget.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCTV = null;
    target.mCV = null;
  }
}
