/*
 * ButterKnife binding for DeviceSiteReportWidget: the constructor fills mIV, mNameTV and mValueTV
 * from the source view, and unbind sets them back to null.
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

public class DeviceSiteReportWidget_ViewBinding implements Unbinder{

    private DeviceSiteReportWidget target;

    @UiThread
    public DeviceSiteReportWidget_ViewBinding(DeviceSiteReportWidget target) {
        this(target, target);
    }

    @UiThread
    public DeviceSiteReportWidget_ViewBinding(DeviceSiteReportWidget target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or belongs to another view class, naming the
        // field in the message.
        target.mIV  = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIV'", ImageView.class);
        target.mNameTV = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTV'", TextView.class);
        target.mValueTV = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mValueTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A repeated unbind throws, since target is already null.
        DeviceSiteReportWidget target = this.target;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mIV = null;
        target.mNameTV = null;
        target.mValueTV = null;
    }
}
