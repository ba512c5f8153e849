/*
 * Looks up each view field of the activity by id and stores it on the activity, then clears those
 * fields again on unbind. Views are taken from the window's decor view unless a root view is
 * given. A required view that is missing or of the wrong type makes binding fail, and unbind can
 * run only once.
 */
package com.dradabex.allapp.ui.bank.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class ProjectBankAccountCreateByXYHBankActivity_ViewBinding implements Unbinder {
  private ProjectBankAccountCreateByXYHBankActivity target;

  @UiThread
  public ProjectBankAccountCreateByXYHBankActivity_ViewBinding(
      ProjectBankAccountCreateByXYHBankActivity target) {
    // With no root given, the search covers the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectBankAccountCreateByXYHBankActivity_ViewBinding(
      ProjectBankAccountCreateByXYHBankActivity target, View source) {
    // Kept only so unbind can find the activity and clear its fields.
    this.target = target;

    // The quoted field name is used in the error message when the view with this id is missing or
    // has the wrong type.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mTypeTSW = Utils.findRequiredViewAsType(source, R.id.tsw_type, "field 'mTypeTSW'", TextSectionWidget.class);
    target.mInOutFlagTSW = Utils.findRequiredViewAsType(source, R.id.tsw_in_out_flag, "field 'mInOutFlagTSW'", TextSectionWidget.class);
    target.mCorpNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_corpName, "field 'mCorpNameTSW'", TextSectionWidget.class);
    target.mOrganizationCodeTSW = Utils.findRequiredViewAsType(source, R.id.tsw_organizationCode, "field 'mOrganizationCodeTSW'", TextSectionWidget.class);
    target.mlpNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_lpName, "field 'mlpNameTSW'", TextSectionWidget.class);
    target.mlpIdNoTSW = Utils.findRequiredViewAsType(source, R.id.tsw_lpIdNo, "field 'mlpIdNoTSW'", TextSectionWidget.class);
    target.mOperNoTSW = Utils.findRequiredViewAsType(source, R.id.tsw_operNo, "field 'mOperNoTSW'", TextSectionWidget.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectBankAccountCreateByXYHBankActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so an unbind call that follows fails the check above.
    this.target = null;

    // Nulling each field releases the activity's references to views that no longer belong to it.
    target.mTitleAT = null;
    target.mTypeTSW = null;
    target.mInOutFlagTSW = null;
    target.mCorpNameTSW = null;
    target.mOrganizationCodeTSW = null;
    target.mlpNameTSW = null;
    target.mlpIdNoTSW = null;
    target.mOperNoTSW = null;
    target.mBtn = null;
  }
}
