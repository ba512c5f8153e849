/*
 * Binds the header text view and the calendar view of a ProjectAtdMarkWidget by resource id and
 * nulls them on unbind. Each lookup throws if the id is missing or the view has another type.
 */
package com.dradabex.allapp.widget.project;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.haibin.calendarview.CalendarView;
import com.dradabex.allapp.R;

public class ProjectAtdMarkWidget_ViewBinding implements Unbinder {
  private ProjectAtdMarkWidget target;

  @UiThread
  public ProjectAtdMarkWidget_ViewBinding(ProjectAtdMarkWidget target) {
    this(target, target);
  }

  @UiThread
  public ProjectAtdMarkWidget_ViewBinding(ProjectAtdMarkWidget target, View source) {
    this.target = target;

    // Both views must be bound before the widget's initView uses them to set the header and attach
    // the calendar listeners.
    target.mCTV = Utils.findRequiredViewAsType(source, R.id.ctv_pamw, "field 'mCTV'", CommonTextView.class);
    target.mCV = Utils.findRequiredViewAsType(source, R.id.cv_pamw, "field 'mCV'", CalendarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectAtdMarkWidget target = this.target;
    // Calling unbind a second time throws, since the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCTV = null;
    target.mCV = null;
  }
}
