/*
 * Binds the title bar and the two action buttons of BluetoothDeviceReaderCardActivity by id from
 * its decor view, and clears those three fields again on unbind.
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

public class BluetoothDeviceReaderCardActivity_ViewBinding implements Unbinder {
  private BluetoothDeviceReaderCardActivity target;

  @UiThread
  public BluetoothDeviceReaderCardActivity_ViewBinding(BluetoothDeviceReaderCardActivity target) {
    // The decor view is the search root, so binding has to come after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BluetoothDeviceReaderCardActivity_ViewBinding(BluetoothDeviceReaderCardActivity target,
      View source) {
    this.target = target;

    target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
    target.mInitBtn = Utils.findRequiredViewAsType(source, R.id.btn_init, "field 'mInitBtn'", Button.class);
    target.mReadBtn = Utils.findRequiredViewAsType(source, R.id.btn_read, "field 'mReadBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BluetoothDeviceReaderCardActivity target = this.target;
    // Because target is cleared first, a repeated unbind fails with IllegalStateException instead
    // of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleAT = null;
    target.mInitBtn = null;
    target.mReadBtn = null;
  }
}
