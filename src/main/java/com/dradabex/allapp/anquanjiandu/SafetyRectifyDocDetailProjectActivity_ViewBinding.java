/*
 * Connects the detail activity's widget fields to the views in its layout by id, and clears them
 * again later. The one-argument constructor searches under the window's decor view, and the
 * two-argument one searches in a given root. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws an exception naming the field when the view is
 * missing or has another type. unbind may run once; it nulls every field it set, so the activity
 * must not touch those widgets afterwards.
 */
package com.dradabex.allapp.anquanjiandu;

import android.view.View;
import android.widget.Button;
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

public class SafetyRectifyDocDetailProjectActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity; it is null once unbound.
   */
  private SafetyRectifyDocDetailProjectActivity target;

  @UiThread
  public SafetyRectifyDocDetailProjectActivity_ViewBinding(
      SafetyRectifyDocDetailProjectActivity target) {
    // Requires the activity's content view to be set already, since views are looked up under the
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyRectifyDocDetailProjectActivity_ViewBinding(
      SafetyRectifyDocDetailProjectActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the exception message when lookup fails, making a
    // layout/field mismatch easy to locate.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextSectionWidget.class);
    target.deadline = Utils.findRequiredViewAsType(source, R.id.deadline, "field 'deadline'", TextSectionWidget.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", TextSectionWidget.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextMoreCountWidget.class);
    target.pics = Utils.findRequiredViewAsType(source, R.id.pics, "field 'pics'", MutilPhotoWidget.class);
    target.responseLL = Utils.findRequiredViewAsType(source, R.id.ll_response, "field 'responseLL'", LinearLayout.class);
    target.ackDate = Utils.findRequiredViewAsType(source, R.id.ackDate, "field 'ackDate'", TextSectionWidget.class);
    target.ackContent = Utils.findRequiredViewAsType(source, R.id.ackContent, "field 'ackContent'", TextMoreCountWidget.class);
    target.ackPics = Utils.findRequiredViewAsType(source, R.id.ackPics, "field 'ackPics'", MutilPhotoWidget.class);
    target.approveLL = Utils.findRequiredViewAsType(source, R.id.ll_approve, "field 'approveLL'", LinearLayout.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextSectionWidget.class);
    target.approvedDes = Utils.findRequiredViewAsType(source, R.id.approvedDes, "field 'approvedDes'", TextMoreCountWidget.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyRectifyDocDetailProjectActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a call made during clearing would already see
    // the bindings as cleared.
    this.target = null;

    target.mTitleAT = null;
    target.title = null;
    target.deadline = null;
    target.progress = null;
    target.content = null;
    target.pics = null;
    target.responseLL = null;
    target.ackDate = null;
    target.ackContent = null;
    target.ackPics = null;
    target.approveLL = null;
    target.status = null;
    target.approvedDes = null;
    target.mBtn = null;
  }
}
