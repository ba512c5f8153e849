/*
 * Looks up the five views of BluetoothDeviceReaderCardActivityV3 by id, casts them and assigns
 * them to its fields. The search starts under the given root view. unbind reverses this by nulling
 * the same fields.
 */
package com.dradabex.allapp.idcard;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;
import com.dradabex.allapp.widget.customtoolbar.AutoTitle;

public class BluetoothDeviceReaderCardActivityV3_ViewBinding implements Unbinder {
  private BluetoothDeviceReaderCardActivityV3 target;

  @UiThread
  public BluetoothDeviceReaderCardActivityV3_ViewBinding(BluetoothDeviceReaderCardActivityV3 target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothDeviceReaderCardActivityV3_ViewBinding(BluetoothDeviceReaderCardActivityV3 target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type.
    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mInitBtn = Utils.findRequiredViewAsType(source, R.id.btn_init, "field 'mInitBtn'", Button.class);
    target.mReadBtn = Utils.findRequiredViewAsType(source, R.id.btn_read, "field 'mReadBtn'", Button.class);
    target.mDeviceInfo = Utils.findRequiredViewAsType(source, R.id.tv_device_info, "field 'mDeviceInfo'", TextView.class);
    target.mDeviceMsg = Utils.findRequiredViewAsType(source, R.id.tv_device_msg, "field 'mDeviceMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BluetoothDeviceReaderCardActivityV3 target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mInitBtn = null;
    target.mReadBtn = null;
    target.mDeviceInfo = null;
    target.mDeviceMsg = null;
  }
}
