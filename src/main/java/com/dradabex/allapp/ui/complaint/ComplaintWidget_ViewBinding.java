/*
 * Wires ComplaintWidget's five view fields to their views by id and clears them again on unbind.
 * Unbinding twice throws, because the target reference is dropped on the first call.
 */
package com.dradabex.allapp.ui.complaint;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class ComplaintWidget_ViewBinding implements Unbinder {
  private ComplaintWidget target;

  @UiThread
  public ComplaintWidget_ViewBinding(ComplaintWidget target) {
    // With a single argument the widget itself serves as the view tree to search.
    this(target, target);
  }

  @UiThread
  public ComplaintWidget_ViewBinding(ComplaintWidget target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has a different type,
    // so layout and field types must stay in step.
    target.mIV = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIV'", ImageView.class);
    target.mSeqNoTV = Utils.findRequiredViewAsType(source, R.id.tv_seqNo, "field 'mSeqNoTV'", TextView.class);
    target.mStatusTV = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mStatusTV'", TextView.class);
    target.mProjectNameTV = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'mProjectNameTV'", TextView.class);
    target.mTimeTV = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintWidget target = this.target;
    // The target is nulled before the fields, so a second unbind is detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIV = null;
    target.mSeqNoTV = null;
    target.mStatusTV = null;
    target.mProjectNameTV = null;
    target.mTimeTV = null;
  }
}
