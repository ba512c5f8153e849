/*
 * Binds the deposit detail activity's twelve view fields to views found by id, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the source and
 * hands off to the two-argument constructor, which does all the lookups. Each lookup uses
 * ButterKnife's required form, so a missing id or a view of the wrong class throws during
 * construction rather than leaving a null field. unbind may run once: it nulls the stored target
 * before the fields, so a second call fails fast.
 */
package com.dradabex.allapp.ui.project.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextCountWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;

public class ProjectDepositeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null, which marks the bindings as already
   * cleared.
   */
  private ProjectDepositeDetailActivity target;

  @UiThread
  public ProjectDepositeDetailActivity_ViewBinding(ProjectDepositeDetailActivity target) {
    // The decor view is the root of the whole window, so any id inflated into the activity's
    // content can be reached from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectDepositeDetailActivity_ViewBinding(ProjectDepositeDetailActivity target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the exception message if the id is missing or the view
    // has another class.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mTypeCTC = Utils.findRequiredViewAsType(source, R.id.ctv_type, "field 'mTypeCTC'", CommonTextView.class);
    target.mMoneyCTV = Utils.findRequiredViewAsType(source, R.id.ctv_money, "field 'mMoneyCTV'", CommonTextView.class);
    target.mEnterpriseNameCTV = Utils.findRequiredViewAsType(source, R.id.ctv_enterprise_name, "field 'mEnterpriseNameCTV'", CommonTextView.class);
    target.mEnterpriseTypeCTV = Utils.findRequiredViewAsType(source, R.id.ctv_enterprise_type, "field 'mEnterpriseTypeCTV'", CommonTextView.class);
    target.mBankNameCTV = Utils.findRequiredViewAsType(source, R.id.ctv_bank_name, "field 'mBankNameCTV'", CommonTextView.class);
    target.mBankNumCTV = Utils.findRequiredViewAsType(source, R.id.ctv_bank_num, "field 'mBankNumCTV'", CommonTextView.class);
    target.mSubmintNameCTV = Utils.findRequiredViewAsType(source, R.id.ctv_submit_name, "field 'mSubmintNameCTV'", CommonTextView.class);
    target.mSubmitPhoneCTV = Utils.findRequiredViewAsType(source, R.id.ctv_submit_phone, "field 'mSubmitPhoneCTV'", CommonTextView.class);
    target.mSubmitDayCTV = Utils.findRequiredViewAsType(source, R.id.ctv_submit_day, "field 'mSubmitDayCTV'", CommonTextView.class);
    target.mDesTCW = Utils.findRequiredViewAsType(source, R.id.tcw_des, "field 'mDesTCW'", TextCountWidget.class);
    target.mPicMPW = Utils.findRequiredViewAsType(source, R.id.mpw_pics, "field 'mPicMPW'", MutilPhotoWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectDepositeDetailActivity target = this.target;
    // A repeated unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound view lets the activity drop its references to the view tree once it is
    // torn down.
    target.mTitleAT = null;
    target.mTypeCTC = null;
    target.mMoneyCTV = null;
    target.mEnterpriseNameCTV = null;
    target.mEnterpriseTypeCTV = null;
    target.mBankNameCTV = null;
    target.mBankNumCTV = null;
    target.mSubmintNameCTV = null;
    target.mSubmitPhoneCTV = null;
    target.mSubmitDayCTV = null;
    target.mDesTCW = null;
    target.mPicMPW = null;
  }
}
