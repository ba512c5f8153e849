/*
 * Binds the five view fields of BluetoothDeviceReaderCardActivityV2 by id and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view. After unbind
 * every field is null, which is why the activity's callbacks check mDeviceInfo and mDeviceMsg
 * before using them.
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

public class BluetoothDeviceReaderCardActivityV2_ViewBinding implements Unbinder {
    private BluetoothDeviceReaderCardActivityV2 target;

    @UiThread
    public BluetoothDeviceReaderCardActivityV2_ViewBinding(BluetoothDeviceReaderCardActivityV2 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BluetoothDeviceReaderCardActivityV2_ViewBinding(BluetoothDeviceReaderCardActivityV2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, so a layout change here fails at bind time.
        target.mTitleAT = Utils.findRequiredViewAsType(source, R.id.at, "field 'mTitleAT'", AutoTitle.class);
        target.mInitBtn = Utils.findRequiredViewAsType(source, R.id.btn_init, "field 'mInitBtn'", Button.class);
        target.mReadBtn = Utils.findRequiredViewAsType(source, R.id.btn_read, "field 'mReadBtn'", Button.class);
        target.mDeviceInfo = Utils.findRequiredViewAsType(source, R.id.tv_device_info, "field 'mDeviceInfo'", TextView.class);
        target.mDeviceMsg = Utils.findRequiredViewAsType(source, R.id.tv_device_msg, "field 'mDeviceMsg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BluetoothDeviceReaderCardActivityV2 target = this.target;
        // target is cleared before the fields, so a second unbind call always hits this
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleAT = null;
        target.mInitBtn = null;
        target.mReadBtn = null;
        target.mDeviceInfo = null;
        target.mDeviceMsg = null;
    }
}
