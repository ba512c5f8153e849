/*
 * Fills DeviceMonitorDetailActivity.mDevice from the parcelable "device" extra of the activity's
 * intent when ARouter injects that activity. No default value is passed, so an intent without that
 * extra sets mDevice to null, and the activity checks for that before showing anything.
 */
package com.dradabex.allapp.ui.monitor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.ymlibrary.data.model.device.Device;

public class DeviceMonitorDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceMonitorDetailActivity substitute = (DeviceMonitorDetailActivity)target;
    substitute.mDevice = (Device) substitute.getIntent().getParcelableExtra("device");
  }
}
