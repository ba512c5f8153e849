/*
 * ButterKnife binding for PublicNoticeWidget. The constructor finds the ViewFlipper with id vf in
 * the source view and stores it on the widget. unbind nulls it once and throws on a second call.
 */
package com.dradabex.allapp.ui.main.widget;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class PublicNoticeWidget_ViewBinding implements Unbinder {
  private PublicNoticeWidget target;

  @UiThread
  public PublicNoticeWidget_ViewBinding(PublicNoticeWidget target) {
    this(target, target);
  }

  @UiThread
  public PublicNoticeWidget_ViewBinding(PublicNoticeWidget target, View source) {
    this.target = target;

    // This throws if vf is absent or is not a ViewFlipper.
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.vf, "field 'mViewFlipper'", ViewFlipper.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicNoticeWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewFlipper = null;
  }
}
