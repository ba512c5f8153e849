/*
 * Looks up the title bar and the permission, init and read buttons of OtgUsbReaderCardActivity in
 * a view tree, stores them in its fields, and sets all four fields back to null on unbind.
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

public class OtgUsbReaderCardActivity_ViewBinding implements Unbinder {
  private OtgUsbReaderCardActivity target;

  @UiThread
  public OtgUsbReaderCardActivity_ViewBinding(OtgUsbReaderCardActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtgUsbReaderCardActivity_ViewBinding(OtgUsbReaderCardActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has the wrong type, so the layout must contain
    // all four views.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mPermisssionBtn = Utils.findRequiredViewAsType(source, R.id.btn_permission, "field 'mPermisssionBtn'", Button.class);
    target.mInitBtn = Utils.findRequiredViewAsType(source, R.id.btn_init, "field 'mInitBtn'", Button.class);
    target.mReadBtn = Utils.findRequiredViewAsType(source, R.id.btn_read, "field 'mReadBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtgUsbReaderCardActivity target = this.target;
    // Unbinding is allowed only once; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mPermisssionBtn = null;
    target.mInitBtn = null;
    target.mReadBtn = null;
  }
}
