/*
 * Assigns each view of AddSafetyCheckDocActivity found by id under a root view to the matching
 * field, and clears those fields on unbind. Utils.findRequiredViewAsType fails with a message
 * naming the field when an id is missing or has another type.
 */
package com.dradabex.allapp.anquanjiandu;

import android.widget.Button;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

/**
 * Binds the views of AddSafetyCheckDocActivity by id, as ButterKnife's generated binding would.
 */
public class AddSafetyCheckDocActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  private AddSafetyCheckDocActivity target;

  @UiThread
  public AddSafetyCheckDocActivity_ViewBinding(AddSafetyCheckDocActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSafetyCheckDocActivity_ViewBinding(AddSafetyCheckDocActivity target, View source) {
    this.target = target;

    // Each string only names the field in the error message; every id must exist in the activity's
    // current layout.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.nameTSW = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTSW'", TextSectionWidget.class);
    target.dateTSW = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateTSW'", TextSectionWidget.class);
    target.pointsTSW = Utils.findRequiredViewAsType(source, R.id.tsw_points, "field 'pointsTSW'", TextSectionWidget.class);
    target.progressTSW = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressTSW'", TextSectionWidget.class);
    target.creatorNameTSW = Utils.findRequiredViewAsType(source, R.id.creatorName, "field 'creatorNameTSW'", TextSectionWidget.class);
    target.creatorPhoneTSW = Utils.findRequiredViewAsType(source, R.id.creatorPhone, "field 'creatorPhoneTSW'", TextSectionWidget.class);
    target.statusTSW = Utils.findRequiredViewAsType(source, R.id.status, "field 'statusTSW'", TextSectionWidget.class);
    target.approvedDesTCW = Utils.findRequiredViewAsType(source, R.id.tcw_approvedDes, "field 'approvedDesTCW'", TextCountWidget.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSafetyCheckDocActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no view references after unbind.
    target.mTitleAT = null;
    target.nameTSW = null;
    target.dateTSW = null;
    target.pointsTSW = null;
    target.progressTSW = null;
    target.creatorNameTSW = null;
    target.creatorPhoneTSW = null;
    target.statusTSW = null;
    target.approvedDesTCW = null;
    target.mBtn = null;
  }
}
