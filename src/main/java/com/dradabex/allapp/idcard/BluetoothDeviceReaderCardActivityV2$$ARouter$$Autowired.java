/*
 * When ARouter injects into BluetoothDeviceReaderCardActivityV2, sets its mProjectId from the
 * launching intent's "projectId" string extra. If the intent has no extras or no such key, the
 * field keeps its current value.
 */
package com.dradabex.allapp.idcard;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BluetoothDeviceReaderCardActivityV2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BluetoothDeviceReaderCardActivityV2 substitute = (BluetoothDeviceReaderCardActivityV2)target;
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
  }
}
