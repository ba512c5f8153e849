/*
 * Fills the view fields of ExtraAccountWidget from a source view and releases them again in
 * unbind. The fields cover text sections, two multi-photo widgets, two price inputs and one image.
 * Both construction and unbinding are marked for the UI thread, and an instance can be unbound
 * only once.
 */
package com.dradabex.allapp.ui.enterUser.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;

public class ExtraAccountWidget_ViewBinding implements Unbinder {
  private ExtraAccountWidget target;

  @UiThread
  public ExtraAccountWidget_ViewBinding(ExtraAccountWidget target) {
    // Treats the widget as its own lookup root, which fits when the bound views are already among
    // the widget's own descendants.
    this(target, target);
  }

  @UiThread
  public ExtraAccountWidget_ViewBinding(ExtraAccountWidget target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is missing
    // from the source or the view has a different type. A layout change that drops any of these
    // ids therefore fails at bind time instead of later with a null field.
    target.mRolesTSW = Utils.findRequiredViewAsType(source, R.id.tsw_roles, "field 'mRolesTSW'", TextSectionWidget.class);
    target.mJobTSW = Utils.findRequiredViewAsType(source, R.id.tsw_job, "field 'mJobTSW'", TextSectionWidget.class);
    target.mHasBuyInsuranceTSW = Utils.findRequiredViewAsType(source, R.id.tsw_hasBuyInsurance, "field 'mHasBuyInsuranceTSW'", TextSectionWidget.class);
    target.mWorkTypeTSW = Utils.findRequiredViewAsType(source, R.id.tsw_work_type, "field 'mWorkTypeTSW'", TextSectionWidget.class);
    target.mWorkLicenseMPW = Utils.findRequiredViewAsType(source, R.id.mpw_work_license, "field 'mWorkLicenseMPW'", MutilPhotoWidget.class);
    target.mAllowAreaTSW = Utils.findRequiredViewAsType(source, R.id.tsw_allow_area, "field 'mAllowAreaTSW'", TextSectionWidget.class);
    target.mGroupTSW = Utils.findRequiredViewAsType(source, R.id.tsw_group, "field 'mGroupTSW'", TextSectionWidget.class);
    target.mNormalWorkPriceET = Utils.findRequiredViewAsType(source, R.id.et_normal_work_price, "field 'mNormalWorkPriceET'", EditText.class);
    target.mExtraWorkPriceET = Utils.findRequiredViewAsType(source, R.id.et_extra_work_price, "field 'mExtraWorkPriceET'", EditText.class);
    target.mConfirmMPW = Utils.findRequiredViewAsType(source, R.id.mpw_confirm, "field 'mConfirmMPW'", MutilPhotoWidget.class);
    target.mConfirmIV = Utils.findRequiredViewAsType(source, R.id.iv_confirm, "field 'mConfirmIV'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtraAccountWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above. After this
    // call every bound field on the widget is null and must not be used.
    this.target = null;

    target.mRolesTSW = null;
    target.mJobTSW = null;
    target.mHasBuyInsuranceTSW = null;
    target.mWorkTypeTSW = null;
    target.mWorkLicenseMPW = null;
    target.mAllowAreaTSW = null;
    target.mGroupTSW = null;
    target.mNormalWorkPriceET = null;
    target.mExtraWorkPriceET = null;
    target.mConfirmMPW = null;
    target.mConfirmIV = null;
  }
}
