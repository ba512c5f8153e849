/*
 * ButterKnife binding for the salary detail screen that waits for payment. It looks up twelve
 * views by id in the source view, which is the activity's window decor view by default, and stores
 * each one in the matching activity field. The views include the title bar, an XRefreshView, text
 * displays, section and count widgets, a photo widget and a button. unbind nulls the same twelve
 * fields and may run only once.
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

public class WaitingForPayingSalaryDetailActivity_ViewBinding implements Unbinder {
    private WaitingForPayingSalaryDetailActivity target;

    @UiThread
    public WaitingForPayingSalaryDetailActivity_ViewBinding(WaitingForPayingSalaryDetailActivity target) {
        // The decor view only holds these views after the activity's content layout is set, so
        // this constructor must be called after that; otherwise the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaitingForPayingSalaryDetailActivity_ViewBinding(WaitingForPayingSalaryDetailActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws, naming the quoted field, if the id is missing from
        // the layout or the view found there is not of the requested class.
        target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
        target.mXRV = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'mXRV'", XRefreshView.class);
        target.mPayableMoneyTV = Utils.findRequiredViewAsType(source, R.id.tv_payable_money, "field 'mPayableMoneyTV'", TextView.class);
        target.mTimeFromTV = Utils.findRequiredViewAsType(source, R.id.tv_time_from, "field 'mTimeFromTV'", TextView.class);
        target.mTimeToTV = Utils.findRequiredViewAsType(source, R.id.tv_time_to, "field 'mTimeToTV'", TextView.class);
        target.mMainTypeTSW = Utils.findRequiredViewAsType(source, R.id.tsw_main_type, "field 'mMainTypeTSW'", TextSectionWidget.class);
        target.mSeqNoTSW = Utils.findRequiredViewAsType(source, R.id.tsw_seq_no, "field 'mSeqNoTSW'", TextSectionWidget.class);
        target.mStatusTSW = Utils.findRequiredViewAsType(source, R.id.tsw_status, "field 'mStatusTSW'", TextSectionWidget.class);
        target.mUserPayCountTSW = Utils.findRequiredViewAsType(source, R.id.tsw_user_pay_count, "field 'mUserPayCountTSW'", TextSectionWidget.class);
        // TextCountWidget and MutilPhotoWidget are custom widget classes, so the layout must
        // declare them under these exact types for the cast to succeed.
        target.mSubmitDescribeTCW = Utils.findRequiredViewAsType(source, R.id.tcw_submit_describe, "field 'mSubmitDescribeTCW'", TextCountWidget.class);
        target.mSubmitProofMPW = Utils.findRequiredViewAsType(source, R.id.mpw_submit_proof, "field 'mSubmitProofMPW'", MutilPhotoWidget.class);
        target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitingForPayingSalaryDetailActivity target = this.target;
        // target is set to null right after this check, so a repeated unbind fails here instead of
        // clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity's view fields are all null, so any code that
        // touches them after unbind gets a NullPointerException.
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
