/*
 * Looks up seventeen of the tower declare form's views by id in one root view and stores each in
 * the activity field of the same name, keeping the activity as its target. unbind() nulls those
 * same seventeen fields and drops the target. The constructor must run first, on the UI thread,
 * and unbind() may run only once per binding.
 */
package com.dradabex.allapp.ui.device.activity;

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
 * Binds the tower declare form's views into the activity's fields; unbind() clears them
 * so the activity no longer holds them after teardown.
 */
public class ProjectTowerDeclareCreateActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is null after unbind(), which is how a second unbind() is detected.
   */
  private ProjectTowerDeclareCreateActivity target;

  @UiThread
  public ProjectTowerDeclareCreateActivity_ViewBinding(ProjectTowerDeclareCreateActivity target) {
    // With no explicit root, the whole window's decor view is searched, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectTowerDeclareCreateActivity_ViewBinding(ProjectTowerDeclareCreateActivity target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is not found under source or the view is not of the expected
    // type; the quoted field name goes into that error message.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mTowerNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_tower_name, "field 'mTowerNameTSW'", TextSectionWidget.class);
    target.mDeclareCodeTSW = Utils.findRequiredViewAsType(source, R.id.tsw_declare_code, "field 'mDeclareCodeTSW'", TextSectionWidget.class);
    target.mCertificateTSW = Utils.findRequiredViewAsType(source, R.id.tsw_certificate, "field 'mCertificateTSW'", TextSectionWidget.class);
    target.mProduceDayTSW = Utils.findRequiredViewAsType(source, R.id.tsw_produce_day, "field 'mProduceDayTSW'", TextSectionWidget.class);
    target.mScrapTimeTSW = Utils.findRequiredViewAsType(source, R.id.tsw_scrap_time, "field 'mScrapTimeTSW'", TextSectionWidget.class);
    target.mUsageLifeTSW = Utils.findRequiredViewAsType(source, R.id.tsw_usage_life, "field 'mUsageLifeTSW'", TextSectionWidget.class);
    target.mDriverTSW = Utils.findRequiredViewAsType(source, R.id.tsw_driver, "field 'mDriverTSW'", TextSectionWidget.class);
    target.mSignalManTSW = Utils.findRequiredViewAsType(source, R.id.tsw_signal_man, "field 'mSignalManTSW'", TextSectionWidget.class);
    target.mApproverTSW = Utils.findRequiredViewAsType(source, R.id.tsw_approver, "field 'mApproverTSW'", TextSectionWidget.class);
    target.mApproveTimeTSW = Utils.findRequiredViewAsType(source, R.id.tsw_approve_time, "field 'mApproveTimeTSW'", TextSectionWidget.class);
    target.mInstallEnterpriseTSW = Utils.findRequiredViewAsType(source, R.id.tsw_install_enterprise, "field 'mInstallEnterpriseTSW'", TextSectionWidget.class);
    target.mInstallNameTSW = Utils.findRequiredViewAsType(source, R.id.tsw_install_name, "field 'mInstallNameTSW'", TextSectionWidget.class);
    target.mInstallPhoneTSW = Utils.findRequiredViewAsType(source, R.id.tsw_install_phone, "field 'mInstallPhoneTSW'", TextSectionWidget.class);
    target.mInstallTimeTSW = Utils.findRequiredViewAsType(source, R.id.tsw_install_time, "field 'mInstallTimeTSW'", TextSectionWidget.class);
    target.mInstallCheckTimeTSW = Utils.findRequiredViewAsType(source, R.id.tsw_install_check_time, "field 'mInstallCheckTimeTSW'", TextSectionWidget.class);
    target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'mSaveBtn'", Button.class);
  }

  /**
   * Subclasses that override unbind() must call this one so the fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProjectTowerDeclareCreateActivity target = this.target;
    // Binding is one-shot: a second unbind() fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here; a field added there must also be cleared
    // here, or the activity keeps a reference to that view.
    target.mTitleAT = null;
    target.mTowerNameTSW = null;
    target.mDeclareCodeTSW = null;
    target.mCertificateTSW = null;
    target.mProduceDayTSW = null;
    target.mScrapTimeTSW = null;
    target.mUsageLifeTSW = null;
    target.mDriverTSW = null;
    target.mSignalManTSW = null;
    target.mApproverTSW = null;
    target.mApproveTimeTSW = null;
    target.mInstallEnterpriseTSW = null;
    target.mInstallNameTSW = null;
    target.mInstallPhoneTSW = null;
    target.mInstallTimeTSW = null;
    target.mInstallCheckTimeTSW = null;
    target.mSaveBtn = null;
  }
}
