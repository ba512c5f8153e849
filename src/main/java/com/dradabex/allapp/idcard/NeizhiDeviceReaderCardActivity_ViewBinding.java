/*
 * Fills the title bar and read button fields of NeizhiDeviceReaderCardActivity from a view tree
 * and sets them back to null on unbind.
 */
package com.dradabex.allapp.idcard;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class NeizhiDeviceReaderCardActivity_ViewBinding implements Unbinder {
  private NeizhiDeviceReaderCardActivity target;

  @UiThread
  public NeizhiDeviceReaderCardActivity_ViewBinding(NeizhiDeviceReaderCardActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NeizhiDeviceReaderCardActivity_ViewBinding(NeizhiDeviceReaderCardActivity target,
      View source) {
    this.target = target;

    // Throws if either view id is missing from the layout or is not of the expected type.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mReadBtn = Utils.findRequiredViewAsType(source, R.id.btn_read, "field 'mReadBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeizhiDeviceReaderCardActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mReadBtn = null;
  }
}
