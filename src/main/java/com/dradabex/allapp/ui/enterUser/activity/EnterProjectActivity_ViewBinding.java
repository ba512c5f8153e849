/*
 * Finds the title bar, face photo image, extra account widget and submit button of
 * EnterProjectActivity in the given root view and assigns them to its fields; unbind nulls them
 * again. The one-argument constructor uses the window's decor view as the root.
 */
package com.dradabex.allapp.ui.enterUser.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.enterUser.widget.ExtraAccountWidget;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class EnterProjectActivity_ViewBinding implements Unbinder {
  private EnterProjectActivity target;

  @UiThread
  public EnterProjectActivity_ViewBinding(EnterProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterProjectActivity_ViewBinding(EnterProjectActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mAddPhotoIV = Utils.findRequiredViewAsType(source, R.id.iv_add_photo, "field 'mAddPhotoIV'", ImageView.class);
    target.mEAW = Utils.findRequiredViewAsType(source, R.id.eaw, "field 'mEAW'", ExtraAccountWidget.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterProjectActivity target = this.target;
    // Unbinding a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mAddPhotoIV = null;
    target.mEAW = null;
    target.mBtn = null;
  }
}
