/*
 * Binds the fourteen widgets of the advance-payment detail screen to the activity's fields and
 * clears them on unbind. Unlike the paying list binding, it implements Unbinder directly, with no
 * base binding to chain to.
 */
package com.dradabex.allapp.ui.salary.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;

public class SalaryAdvancedMoneyDetailActivity_ViewBinding implements Unbinder {
  private SalaryAdvancedMoneyDetailActivity target;

  @UiThread
  public SalaryAdvancedMoneyDetailActivity_ViewBinding(
      SalaryAdvancedMoneyDetailActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalaryAdvancedMoneyDetailActivity_ViewBinding(
      SalaryAdvancedMoneyDetailActivity target, View source) {
    // target is kept only so unbind can null the fields later.
    this.target = target;

    // Each lookup is required: Butter Knife throws IllegalStateException if an id is missing from
    // the layout or its view is not of the given class, naming the field in the message.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mSeqnoTSW = Utils.findRequiredViewAsType(source, R.id.tsw_seqno, "field 'mSeqnoTSW'", TextSectionWidget.class);
    target.mDateTSW = Utils.findRequiredViewAsType(source, R.id.tsw_date, "field 'mDateTSW'", TextSectionWidget.class);
    target.mInAccountNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_in_account_name, "field 'mInAccountNameTSW'", TextSectionWidget.class);
    target.mInCardNumberTSW = Utils.findRequiredViewAsType(source, R.id.tsw_in_card_number, "field 'mInCardNumberTSW'", TextSectionWidget.class);
    target.mInRegionNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_in_region_name, "field 'mInRegionNameTSW'", TextSectionWidget.class);
    target.mInBankNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_in_bank_name, "field 'mInBankNameTSW'", TextSectionWidget.class);
    target.mMoneyTSW = Utils.findRequiredViewAsType(source, R.id.tsw_money, "field 'mMoneyTSW'", TextSectionWidget.class);
    target.mOutAccountNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_out_account_name, "field 'mOutAccountNameTSW'", TextSectionWidget.class);
    target.mOutCardNumberTSW = Utils.findRequiredViewAsType(source, R.id.tsw_out_card_number, "field 'mOutCardNumberTSW'", TextSectionWidget.class);
    target.mOutRegionNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_out_region_name, "field 'mOutRegionNameTSW'", TextSectionWidget.class);
    target.mOutBankNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_out_bank_name, "field 'mOutBankNameTSW'", TextSectionWidget.class);
    target.mTCW = Utils.findRequiredViewAsType(source, R.id.tcw, "field 'mTCW'", TextCountWidget.class);
    target.mMPW = Utils.findRequiredViewAsType(source, R.id.mpw, "field 'mMPW'", MutilPhotoWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalaryAdvancedMoneyDetailActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views, and the fields read
    // null from then on.
    target.mTitleAT = null;
    target.mSeqnoTSW = null;
    target.mDateTSW = null;
    target.mInAccountNameTSW = null;
    target.mInCardNumberTSW = null;
    target.mInRegionNameTSW = null;
    target.mInBankNameTSW = null;
    target.mMoneyTSW = null;
    target.mOutAccountNameTSW = null;
    target.mOutCardNumberTSW = null;
    target.mOutRegionNameTSW = null;
    target.mOutBankNameTSW = null;
    target.mTCW = null;
    target.mMPW = null;
  }
}
