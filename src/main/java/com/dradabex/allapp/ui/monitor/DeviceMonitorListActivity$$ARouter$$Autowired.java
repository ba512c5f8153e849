/*
 * Copies the "projectCode" and "deviceType" extras into DeviceMonitorListActivity when ARouter
 * injects it. Each read uses the field's current value as its default, so a missing extra leaves
 * that field unchanged. With no extras at all, mProjectCode stays null and mType stays 0.
 */
package com.dradabex.allapp.ui.monitor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeviceMonitorListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeviceMonitorListActivity substitute = (DeviceMonitorListActivity)target;
    substitute.mProjectCode = substitute.getIntent().getExtras() == null ? substitute.mProjectCode : substitute.getIntent().getExtras().getString("projectCode", substitute.mProjectCode);
    substitute.mType = substitute.getIntent().getIntExtra("deviceType", substitute.mType);
  }
}
