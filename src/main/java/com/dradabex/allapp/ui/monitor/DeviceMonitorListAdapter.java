/*
 * Binds each Device row to the DeviceItemWidget in the item_device_list layout, so the widget
 * alone decides how a device is drawn.
 */
package com.dradabex.allapp.ui.monitor;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;
import com.dradabex.allapp.ui.device.widget.DeviceItemWidget;
import com.dradabex.ymlibrary.data.model.device.Device;

public class DeviceMonitorListAdapter extends BaseQuickAdapter<Device,BaseViewHolder>{

    public DeviceMonitorListAdapter() {
        super(R.layout.item_device_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Device item) {
        // The row layout must contain a DeviceItemWidget with id diw; setData hands it the whole
        // Device for this position.
        DeviceItemWidget diw = helper.getView(R.id.diw);
        diw.setData(item);
    }
}
