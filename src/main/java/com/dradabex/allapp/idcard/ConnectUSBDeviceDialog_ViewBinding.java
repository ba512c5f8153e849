/*
 * Finds the dialog's single button by R.id.btn under its window's decor view and assigns it to
 * mBtn. unbind nulls it again.
 */
package com.dradabex.allapp.idcard;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class ConnectUSBDeviceDialog_ViewBinding implements Unbinder {
  private ConnectUSBDeviceDialog target;

  @UiThread
  public ConnectUSBDeviceDialog_ViewBinding(ConnectUSBDeviceDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectUSBDeviceDialog_ViewBinding(ConnectUSBDeviceDialog target, View source) {
    this.target = target;

    target.mBtn = Utils.findRequiredViewAsType(source, R.id.btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectUSBDeviceDialog target = this.target;
    // Guards against a second unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtn = null;
  }
}
