/*
 * Binds the views of ComplaintDetailActivity's layout to its fields and clears them again. The
 * constructors look up each id in the source view, by default the window's decor view, and assign
 * the cast result to the activity field. unbind() nulls those same fields and leaves the binding
 * unusable afterwards.
 */
package com.dradabex.allapp.ui.complaint;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextMoreCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;

public class ComplaintDetailActivity_ViewBinding implements Unbinder {
  private ComplaintDetailActivity target;

  @UiThread
  public ComplaintDetailActivity_ViewBinding(ComplaintDetailActivity target) {
    // Searches the whole window, so this constructor works only once the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintDetailActivity_ViewBinding(ComplaintDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view has another type; none of these bindings is optional.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mSeqNoTSW = Utils.findRequiredViewAsType(source, R.id.tsw_seq_no, "field 'mSeqNoTSW'", TextSectionWidget.class);
    target.mProjectNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_project_name, "field 'mProjectNameTSW'", TextSectionWidget.class);
    target.mTimeTSW = Utils.findRequiredViewAsType(source, R.id.tsw_time, "field 'mTimeTSW'", TextSectionWidget.class);
    target.mDesTCW = Utils.findRequiredViewAsType(source, R.id.tcw_des, "field 'mDesTCW'", TextMoreCountWidget.class);
    target.mMPW = Utils.findRequiredViewAsType(source, R.id.mpw, "field 'mMPW'", MutilPhotoWidget.class);
    target.mCommitNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_commit_name, "field 'mCommitNameTSW'", TextSectionWidget.class);
    target.mCommitPhoneTSW = Utils.findRequiredViewAsType(source, R.id.tsw_commit_phone, "field 'mCommitPhoneTSW'", TextSectionWidget.class);
    target.mCommitTimeTSW = Utils.findRequiredViewAsType(source, R.id.tsw_commit_time, "field 'mCommitTimeTSW'", TextSectionWidget.class);
    target.mProjectDesTCW = Utils.findRequiredViewAsType(source, R.id.tcw_project_des, "field 'mProjectDesTCW'", TextMoreCountWidget.class);
    target.mProjectMPW = Utils.findRequiredViewAsType(source, R.id.project_mpw, "field 'mProjectMPW'", MutilPhotoWidget.class);
    target.responseLL = Utils.findRequiredViewAsType(source, R.id.ll_response, "field 'responseLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintDetailActivity target = this.target;
    // A second unbind() fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected even if the activity object lives
    // on; any later use of these fields in the activity finds null.
    target.mTitleAT = null;
    target.mSeqNoTSW = null;
    target.mProjectNameTSW = null;
    target.mTimeTSW = null;
    target.mDesTCW = null;
    target.mMPW = null;
    target.mCommitNameTSW = null;
    target.mCommitPhoneTSW = null;
    target.mCommitTimeTSW = null;
    target.mProjectDesTCW = null;
    target.mProjectMPW = null;
    target.responseLL = null;
  }
}
