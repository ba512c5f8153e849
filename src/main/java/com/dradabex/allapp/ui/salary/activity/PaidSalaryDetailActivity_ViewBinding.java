/*
 * Binds the views of PaidSalaryDetailActivity's layout to its fields and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument constructor looks up
 * each id under the given source view with findRequiredViewAsType, which checks that the view
 * exists and has the declared type. unbind releases the activity and sets every bound field to
 * null.
 */
package com.dradabex.allapp.ui.salary.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextCountWidget;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;

public class PaidSalaryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private PaidSalaryDetailActivity target;

  @UiThread
  public PaidSalaryDetailActivity_ViewBinding(PaidSalaryDetailActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this runs
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaidSalaryDetailActivity_ViewBinding(PaidSalaryDetailActivity target, View source) {
    this.target = target;

    // Each lookup names its field, so a missing or mistyped view fails with a message naming that
    // field.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mXRV = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'mXRV'", XRefreshView.class);
    target.mPayableMoneyTV = Utils.findRequiredViewAsType(source, R.id.tv_payable_money, "field 'mPayableMoneyTV'", TextView.class);
    target.mTimeFromTV = Utils.findRequiredViewAsType(source, R.id.tv_time_from, "field 'mTimeFromTV'", TextView.class);
    target.mTimeToTV = Utils.findRequiredViewAsType(source, R.id.tv_time_to, "field 'mTimeToTV'", TextView.class);
    target.mMainTypeTSW = Utils.findRequiredViewAsType(source, R.id.tsw_main_type, "field 'mMainTypeTSW'", TextSectionWidget.class);
    target.mSeqNoTSW = Utils.findRequiredViewAsType(source, R.id.tsw_seq_no, "field 'mSeqNoTSW'", TextSectionWidget.class);
    target.mStatusTSW = Utils.findRequiredViewAsType(source, R.id.tsw_status, "field 'mStatusTSW'", TextSectionWidget.class);
    target.mUserPayCountTSW = Utils.findRequiredViewAsType(source, R.id.tsw_user_pay_count, "field 'mUserPayCountTSW'", TextSectionWidget.class);
    target.mPayMentTSW = Utils.findRequiredViewAsType(source, R.id.tsw_pay_ment, "field 'mPayMentTSW'", TextSectionWidget.class);
    target.mSubmitDescribeTCW = Utils.findRequiredViewAsType(source, R.id.tcw_submit_describe, "field 'mSubmitDescribeTCW'", TextCountWidget.class);
    target.mSubmitProofMPW = Utils.findRequiredViewAsType(source, R.id.mpw_submit_proof, "field 'mSubmitProofMPW'", MutilPhotoWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaidSalaryDetailActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call before the fields
    // are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mXRV = null;
    target.mPayableMoneyTV = null;
    target.mTimeFromTV = null;
    target.mTimeToTV = null;
    target.mMainTypeTSW = null;
    target.mSeqNoTSW = null;
    target.mStatusTSW = null;
    target.mUserPayCountTSW = null;
    target.mPayMentTSW = null;
    target.mSubmitDescribeTCW = null;
    target.mSubmitProofMPW = null;
  }
}
