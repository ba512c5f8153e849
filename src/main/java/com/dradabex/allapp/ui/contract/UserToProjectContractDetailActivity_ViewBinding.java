/*
 * Binds the activity's view fields by id and releases them later. The constructor looks up each
 * view in the given root with Utils.findRequiredViewAsType, which fails when a view is missing or
 * of the wrong type. unbind nulls the same fields and can succeed only once.
 */
package com.dradabex.allapp.ui.contract;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.TextSectionWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;
import com.dradabex.allapp.widget.photo.MutilPhotoWidget;

public class UserToProjectContractDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null marks the bindings as cleared.
   */
  private UserToProjectContractDetailActivity target;

  @UiThread
  public UserToProjectContractDetailActivity_ViewBinding(UserToProjectContractDetailActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserToProjectContractDetailActivity_ViewBinding(UserToProjectContractDetailActivity target,
      View source) {
    this.target = target;

    // The quoted field description only names the field in the failure message.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mXRV = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'mXRV'", XRefreshView.class);
    target.nameTSW = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTSW'", TextSectionWidget.class);
    target.idNumberTSW = Utils.findRequiredViewAsType(source, R.id.idNumber, "field 'idNumberTSW'", TextSectionWidget.class);
    target.contractNoTSW = Utils.findRequiredViewAsType(source, R.id.contractNo, "field 'contractNoTSW'", TextSectionWidget.class);
    target.periodTypeTSW = Utils.findRequiredViewAsType(source, R.id.periodType, "field 'periodTypeTSW'", TextSectionWidget.class);
    target.contractHandleTimeTSW = Utils.findRequiredViewAsType(source, R.id.contractHandleTime, "field 'contractHandleTimeTSW'", TextSectionWidget.class);
    target.contractExpireTimeTSW = Utils.findRequiredViewAsType(source, R.id.contractExpireTime, "field 'contractExpireTimeTSW'", TextSectionWidget.class);
    target.unitTSW = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unitTSW'", TextSectionWidget.class);
    target.unitPriceTSW = Utils.findRequiredViewAsType(source, R.id.unitPrice, "field 'unitPriceTSW'", TextSectionWidget.class);
    target.contractFileMPW = Utils.findRequiredViewAsType(source, R.id.contractFile, "field 'contractFileMPW'", MutilPhotoWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserToProjectContractDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, code that runs later, such as a late getData callback touching mXRV, finds
    // these fields null.
    target.mTitleAT = null;
    target.mXRV = null;
    target.nameTSW = null;
    target.idNumberTSW = null;
    target.contractNoTSW = null;
    target.periodTypeTSW = null;
    target.contractHandleTimeTSW = null;
    target.contractExpireTimeTSW = null;
    target.unitTSW = null;
    target.unitPriceTSW = null;
    target.contractFileMPW = null;
  }
}
