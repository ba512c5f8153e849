/*
 * ButterKnife binding for DeviceItemWidget: the constructor assigns the five view fields from a
 * source view, and unbind sets them back to null. The one-argument form uses the widget itself as
 * the source.
 */
package com.dradabex.allapp.ui.device.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradabex.allapp.R;

public class DeviceItemWidget_ViewBinding implements Unbinder {

    private DeviceItemWidget target;

    @UiThread
    public DeviceItemWidget_ViewBinding(DeviceItemWidget target) {
        this(target, target);
    }

    @UiThread
    public DeviceItemWidget_ViewBinding(DeviceItemWidget target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // and the quoted field name appears in that message.
        target.mDeviceIV = Utils.findRequiredViewAsType(source, R.id.iv_device, "field 'mDeviceIV'", ImageView.class);
        target.mDeviceNameTV = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mDeviceNameTV'", TextView.class);
        target.mDeviceUUIDTV = Utils.findRequiredViewAsType(source, R.id.tv_device_uuid, "field 'mDeviceUUIDTV'", TextView.class);
        target.mDeviceIPTV = Utils.findRequiredViewAsType(source, R.id.tv_device_ip, "field 'mDeviceIPTV'", TextView.class);
        target.mDeviceStatusTV = Utils.findRequiredViewAsType(source, R.id.tv_device_status, "field 'mDeviceStatusTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target null and throws, so each binding can be released only once.
        DeviceItemWidget target = this.target;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mDeviceIV = null;
        target.mDeviceNameTV = null;
        target.mDeviceUUIDTV = null;
        target.mDeviceIPTV = null;
        target.mDeviceStatusTV = null;
    }
}
