/*
 * Binds the views of the salary auditing detail screen onto its activity's fields, and later
 * clears them. Each lookup searches the given source view. The one-argument constructor uses the
 * activity window's decor view as that source, so the layout must already be set when binding
 * runs. unbind() reverses the work exactly once.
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

public class AuditingSalaryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind() sets it to null so that a second unbind can be
   * detected.
   */
  private AuditingSalaryDetailActivity target;

  @UiThread
  public AuditingSalaryDetailActivity_ViewBinding(AuditingSalaryDetailActivity target) {
    // Delegates with the window's root view, so each id is searched across the whole content of
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditingSalaryDetailActivity_ViewBinding(AuditingSalaryDetailActivity target,
                                                  View source) {
    this.target = target;

    // Each lookup throws an exception quoting the field description if the id is absent from the
    // layout or the view has a different type. A layout change that drops or retypes one of these
    // ids therefore breaks the screen at bind time, not later.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mXRV = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'mXRV'", XRefreshView.class);
    target.mPayableMoneyTV = Utils.findRequiredViewAsType(source, R.id.tv_payable_money, "field 'mPayableMoneyTV'", TextView.class);
    target.mTimeFromTV = Utils.findRequiredViewAsType(source, R.id.tv_time_from, "field 'mTimeFromTV'", TextView.class);
    target.mTimeToTV = Utils.findRequiredViewAsType(source, R.id.tv_time_to, "field 'mTimeToTV'", TextView.class);
    target.mMainTypeTSW = Utils.findRequiredViewAsType(source, R.id.tsw_main_type, "field 'mMainTypeTSW'", TextSectionWidget.class);
    target.mSeqNoTSW = Utils.findRequiredViewAsType(source, R.id.tsw_seq_no, "field 'mSeqNoTSW'", TextSectionWidget.class);
    target.mStatusTSW = Utils.findRequiredViewAsType(source, R.id.tsw_status, "field 'mStatusTSW'", TextSectionWidget.class);
    target.mUserPayCountTSW = Utils.findRequiredViewAsType(source, R.id.tsw_user_pay_count, "field 'mUserPayCountTSW'", TextSectionWidget.class);
    target.mSubmitDescribeTCW = Utils.findRequiredViewAsType(source, R.id.tcw_submit_describe, "field 'mSubmitDescribeTCW'", TextCountWidget.class);
    target.mSubmitProofMPW = Utils.findRequiredViewAsType(source, R.id.mpw_submit_proof, "field 'mSubmitProofMPW'", MutilPhotoWidget.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditingSalaryDetailActivity target = this.target;
    // A second call throws instead of doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to its views once the screen is
    // torn down.
    target.mTitleAT = null;
    target.mXRV = null;
    target.mPayableMoneyTV = null;
    target.mTimeFromTV = null;
    target.mTimeToTV = null;
    target.mMainTypeTSW = null;
    target.mSeqNoTSW = null;
    target.mStatusTSW = null;
    target.mUserPayCountTSW = null;
    target.mSubmitDescribeTCW = null;
    target.mSubmitProofMPW = null;
    target.mBtn = null;
  }
}
