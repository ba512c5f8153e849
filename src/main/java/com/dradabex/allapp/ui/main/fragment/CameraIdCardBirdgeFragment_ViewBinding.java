/*
 * Connects CameraIdCardBirdgeFragment's view fields to the views in its layout by ID, and clears
 * them again. The constructor looks up each view in source and casts it, failing when an ID is
 * absent or the view has the wrong type. unbind sets the fields to null so the fragment stops
 * referring to the destroyed views.
 */
package com.dradabex.allapp.ui.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wonderkiln.camerakit.CameraView;
import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class CameraIdCardBirdgeFragment_ViewBinding implements Unbinder {
  private CameraIdCardBirdgeFragment target;

  @UiThread
  public CameraIdCardBirdgeFragment_ViewBinding(CameraIdCardBirdgeFragment target, View source) {
    this.target = target;

    // Each lookup carries its field's name, so an error message points at the binding that failed.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mCV = Utils.findRequiredViewAsType(source, R.id.cv, "field 'mCV'", CameraView.class);
    target.mWarningText = Utils.findRequiredViewAsType(source, R.id.warningText, "field 'mWarningText'", TextView.class);
    target.mPicButton = Utils.findRequiredViewAsType(source, R.id.startPic, "field 'mPicButton'", Button.class);
    target.mSelectorTV = Utils.findRequiredViewAsType(source, R.id.tv_selector, "field 'mSelectorTV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraIdCardBirdgeFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mCV = null;
    target.mWarningText = null;
    target.mPicButton = null;
    target.mSelectorTV = null;
  }
}
