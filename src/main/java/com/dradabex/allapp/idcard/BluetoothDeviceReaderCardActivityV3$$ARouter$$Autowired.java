/*
 * Copies the routed "projectId" extra into BluetoothDeviceReaderCardActivityV3.mProjectId when
 * ARouter injects that activity, keeping the field's current value if the intent has no extras or
 * no such key.
 */
package com.dradabex.allapp.idcard;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BluetoothDeviceReaderCardActivityV3$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BluetoothDeviceReaderCardActivityV3 substitute = (BluetoothDeviceReaderCardActivityV3)target;
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
  }
}
