/*
 * Connects the widget's annotated view fields to the views of a layout and later clears them
 * again. The two-argument constructor looks up each of the seven ids under the given source view
 * and stores the view, cast to the field's type, into the widget. unbind sets those fields back to
 * null and works only once per binding.
 */
package com.dradabex.allapp.widget.detecter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class DetecterFaceResultWidget_ViewBinding implements Unbinder {

  private DetecterFaceResultWidget target;

  @UiThread
  public DetecterFaceResultWidget_ViewBinding(DetecterFaceResultWidget target) {
    // With one argument the widget itself is the root of the search, so its children must already
    // contain these ids.
    this(target, target);
  }

  @UiThread
  public DetecterFaceResultWidget_ViewBinding(DetecterFaceResultWidget target, View source) {
    this.target = target;
    target.mPhotoIV = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mPhotoIV'", ImageView.class);
    target.mOneSignTV = Utils.findRequiredViewAsType(source, R.id.tv_one_sign, "field 'mOneSignTV'", TextView.class);
    target.mTwoTV = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTwoTV'", TextView.class);
    target.mTwoSignTV = Utils.findRequiredViewAsType(source, R.id.tv_two_sign, "field 'mTwoSignTV'", TextView.class);
    target.mThreeSignTV = Utils.findRequiredViewAsType(source, R.id.tv_three_sign, "field 'mThreeSignTV'", TextView.class);
    target.mCameraBtn = Utils.findRequiredViewAsType(source, R.id.btn_camera, "field 'mCameraBtn'", Button.class);
    target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mNextBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetecterFaceResultWidget target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws rather than
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoIV = null;
    target.mOneSignTV = null;
    target.mTwoTV = null;
    target.mTwoSignTV = null;
    target.mThreeSignTV = null;
    target.mCameraBtn = null;
    target.mNextBtn = null;
  }
}
