/*
 * Fills the view fields of ProjectBankAccountCreateByFormActivity from the layout by id and type,
 * and nulls them again in unbind. The single-argument constructor uses the window's decor view as
 * the search root, so the activity's content must already be set when it runs. The bound views are
 * a title, a pull-to-refresh container, rows for the project, company, account and payer account
 * fields, and one button. The target field also acts as the once-only guard for unbind.
 */
package com.dradabex.allapp.ui.bank.activity;

import android.view.View;
import android.widget.Button;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.andview.refreshview.XRefreshView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

/**
 * Binds the views of ProjectBankAccountCreateByFormActivity by id and clears them again on unbind.
 */
public class ProjectBankAccountCreateByFormActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; it is set to null before the fields are cleared, so
   * a repeated unbind throws.
   */
  private ProjectBankAccountCreateByFormActivity target;

  @UiThread
  public ProjectBankAccountCreateByFormActivity_ViewBinding(ProjectBankAccountCreateByFormActivity target) {
    // getDecorView covers the whole window, so every id below is found wherever it sits in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectBankAccountCreateByFormActivity_ViewBinding(final ProjectBankAccountCreateByFormActivity target, View source) {
    this.target = target;

    // Each lookup throws at bind time if the id is absent or the view has another type, so a
    // layout change that drops a row fails here rather than later on a null field.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    // mXRV is the only XRefreshView; the rest are TextSectionWidget rows plus the title and one
    // button.
    target.mXRV = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'mXRV'", XRefreshView.class);
    target.mTypeTSW = Utils.findRequiredViewAsType(source, R.id.tsw_type, "field 'mTypeTSW'", TextSectionWidget.class);
    target.mProjectNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_projectName, "field 'mProjectNameTSW'", TextSectionWidget.class);
    target.mProjectCodeTSW = Utils.findRequiredViewAsType(source, R.id.tsw_projectCode, "field 'mProjectCodeTSW'", TextSectionWidget.class);
    target.mApproverTSW = Utils.findRequiredViewAsType(source, R.id.tsw_approver, "field 'mApproverTSW'", TextSectionWidget.class);
    target.mCorpNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_corpName, "field 'mCorpNameTSW'", TextSectionWidget.class);
    target.mOrganizationCodeTSW = Utils.findRequiredViewAsType(source, R.id.tsw_organizationCode, "field 'mOrganizationCodeTSW'", TextSectionWidget.class);
    target.mAcctNoTSW = Utils.findRequiredViewAsType(source, R.id.tsw_acctNo, "field 'mAcctNoTSW'", TextSectionWidget.class);
    target.mAcctNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_acctName, "field 'mAcctNameTSW'", TextSectionWidget.class);
    target.mPayCorpNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_payCorpName, "field 'mPayCorpNameTSW'", TextSectionWidget.class);
    target.mPayOrganizationCodeTSW = Utils.findRequiredViewAsType(source, R.id.tsw_payOrganizationCode, "field 'mPayOrganizationCodeTSW'", TextSectionWidget.class);
    target.mPayAcctNoTSW = Utils.findRequiredViewAsType(source, R.id.tsw_payAcctNo, "field 'mPayAcctNoTSW'", TextSectionWidget.class);
    target.mPayAcctNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_payAcctName, "field 'mPayAcctNameTSW'", TextSectionWidget.class);
    target.mBankKeyTSW = Utils.findRequiredViewAsType(source, R.id.tsw_bankKey, "field 'mBankKeyTSW'", TextSectionWidget.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectBankAccountCreateByFormActivity target = this.target;
    // Once cleared, this binding cannot be reused; binding again needs a new instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is reset to null, so the activity no longer refers to its
    // views.
    target.mTitleAT = null;
    target.mXRV = null;
    target.mTypeTSW = null;
    target.mProjectNameTSW = null;
    target.mProjectCodeTSW = null;
    target.mApproverTSW = null;
    target.mCorpNameTSW = null;
    target.mOrganizationCodeTSW = null;
    target.mAcctNoTSW = null;
    target.mAcctNameTSW = null;
    target.mPayCorpNameTSW = null;
    target.mPayOrganizationCodeTSW = null;
    target.mPayAcctNoTSW = null;
    target.mPayAcctNameTSW = null;
    target.mBankKeyTSW = null;
    target.mBtn = null;
  }
}
