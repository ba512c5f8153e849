/*
 * Finds the title bar, six text sections and the save button of BankAccountCreateActionActivity by
 * resource id and assigns them to its fields, then sets them back to null on unbind. A binding is
 * built either from the activity, searching its whole window, or from a given root view. It fills
 * all eight fields at once and holds the activity until unbind runs once.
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

public class BankAccountCreateActionActivity_ViewBinding implements Unbinder {
  private BankAccountCreateActionActivity target;

  @UiThread
  public BankAccountCreateActionActivity_ViewBinding(BankAccountCreateActionActivity target) {
    // This searches the window's decor view, so the activity's content view must already be set,
    // or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankAccountCreateActionActivity_ViewBinding(BankAccountCreateActionActivity target,
      View source) {
    this.target = target;

    // Each ButterKnife lookup throws if the id is missing under source or the view has another
    // class; the quoted field name only appears in that error.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mBankTypeTSW = Utils.findRequiredViewAsType(source, R.id.tsw_bank_type, "field 'mBankTypeTSW'", TextSectionWidget.class);
    target.mEntNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_ent_name, "field 'mEntNameTSW'", TextSectionWidget.class);
    target.mCreditCodeTSW = Utils.findRequiredViewAsType(source, R.id.tsw_credit_code, "field 'mCreditCodeTSW'", TextSectionWidget.class);
    target.mLegalNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_legal_name, "field 'mLegalNameTSW'", TextSectionWidget.class);
    target.mLegalIdNumberTSW = Utils.findRequiredViewAsType(source, R.id.tsw_legal_idnumber, "field 'mLegalIdNumberTSW'", TextSectionWidget.class);
    target.mOperationTSW = Utils.findRequiredViewAsType(source, R.id.tsw_operation, "field 'mOperationTSW'", TextSectionWidget.class);
    target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'mSaveBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankAccountCreateActionActivity target = this.target;
    // Calling unbind twice throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so this binding stops holding the activity.
    this.target = null;

    target.mTitleAT = null;
    target.mBankTypeTSW = null;
    target.mEntNameTSW = null;
    target.mCreditCodeTSW = null;
    target.mLegalNameTSW = null;
    target.mLegalIdNumberTSW = null;
    target.mOperationTSW = null;
    target.mSaveBtn = null;
  }
}
