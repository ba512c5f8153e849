/*
 * Looks up each view of ProjectBankAccountCreateByBankActivity by its id, casts it to the field's
 * type and stores it in the activity, then clears those fields on unbind. The one-argument
 * constructor searches from the window's decor view; the two-argument one accepts any root view.
 * unbind can run only once: target is nulled first, so a second call throws.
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

/**
 * Binds the views of ProjectBankAccountCreateByBankActivity by id and clears them again on unbind.
 */
public class ProjectBankAccountCreateByBankActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what marks the bindings as already
   * cleared.
   */
  private ProjectBankAccountCreateByBankActivity target;

  @UiThread
  public ProjectBankAccountCreateByBankActivity_ViewBinding(ProjectBankAccountCreateByBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectBankAccountCreateByBankActivity_ViewBinding(final ProjectBankAccountCreateByBankActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, and it names the field in the message.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mAccNoTSW = Utils.findRequiredViewAsType(source, R.id.tsw_acctNo, "field 'mAccNoTSW'", TextSectionWidget.class);
    target.mAcctNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_acctName, "field 'mAcctNameTSW'", TextSectionWidget.class);
    target.mCorpNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_corpName, "field 'mCorpNameTSW'", TextSectionWidget.class);
    target.mOrganizationCodeTSW = Utils.findRequiredViewAsType(source, R.id.tsw_organizationCode, "field 'mOrganizationCodeTSW'", TextSectionWidget.class);
    target.mlpNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_lpName, "field 'mlpNameTSW'", TextSectionWidget.class);
    target.mlpIdNoTSW = Utils.findRequiredViewAsType(source, R.id.tsw_lpIdNo, "field 'mlpIdNoTSW'", TextSectionWidget.class);
    target.mPhoneTSW = Utils.findRequiredViewAsType(source, R.id.tsw_phone, "field 'mPhoneTSW'", TextSectionWidget.class);
    target.mInstNoTSW = Utils.findRequiredViewAsType(source, R.id.tsw_instNo, "field 'mInstNoTSW'", TextSectionWidget.class);
    target.mInstNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_instName, "field 'mInstNameTSW'", TextSectionWidget.class);
    target.mTypeTSW = Utils.findRequiredViewAsType(source, R.id.tsw_type, "field 'mTypeTSW'", TextSectionWidget.class);
    target.mInOutFlagTSW = Utils.findRequiredViewAsType(source, R.id.tsw_in_out_flag, "field 'mInOutFlagTSW'", TextSectionWidget.class);
    // mBtn is the only Button; every other field except the title is a TextSectionWidget row.
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectBankAccountCreateByBankActivity target = this.target;
    // A second unbind fails with an exception instead of nulling the fields of an activity it no
    // longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be released even while the activity object is
    // still reachable.
    target.mTitleAT = null;
    target.mAccNoTSW = null;
    target.mAcctNameTSW = null;
    target.mCorpNameTSW = null;
    target.mOrganizationCodeTSW = null;
    target.mlpNameTSW = null;
    target.mlpIdNoTSW = null;
    target.mPhoneTSW = null;
    target.mInstNoTSW = null;
    target.mInstNameTSW = null;
    target.mTypeTSW = null;
    target.mInOutFlagTSW = null;
    target.mBtn = null;
  }
}
