/*
 * Binds each view field of the salary detail screen to its layout view by id, and clears those
 * fields again in unbind. The one-argument constructor searches the activity's decor view, while
 * the two-argument constructor searches any given root view.
 */
package com.dradabex.allapp.ui.salary.activity;

import android.view.View;
import android.widget.Button;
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

public class PayingSalaryDetailActivity_ViewBinding implements Unbinder {
  private PayingSalaryDetailActivity target;

  @UiThread
  public PayingSalaryDetailActivity_ViewBinding(PayingSalaryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayingSalaryDetailActivity_ViewBinding(PayingSalaryDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the source view
    // or the view has another type. A layout change therefore fails at bind time rather than
    // leaving a null field.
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
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayingSalaryDetailActivity target = this.target;
    // unbind can run only once per binding: the first call clears target, so any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields means that code running after unbind sees null views instead of
    // detached ones.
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
    target.mBtn = null;
  }
}
