/*
 * Binds each monitor item to one row of the item layout, setting the row's title, value and unit
 * texts and its image drawable.
 */
package com.dradabex.allapp.widget.deviceMonitor;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dradabex.allapp.R;

public class DeviceMonitorAdapter extends BaseQuickAdapter<DeviceMonitorBean, BaseViewHolder> {

  public DeviceMonitorAdapter() {
    // Passing null as data starts the adapter with no rows until setNewData is called.
    super(R.layout.item_device_monitor, null);
  }

  @Override
  protected void convert(BaseViewHolder helper, DeviceMonitorBean item) {
    helper.setText(R.id.title, item.getmTitle());
    helper.setText(R.id.used, item.getmCount());
    helper.setText(R.id.unit, item.getmUnit());

    ImageView imageView = helper.getView(R.id.image);
    imageView.setImageDrawable(item.getmDrawable());
  }
}
