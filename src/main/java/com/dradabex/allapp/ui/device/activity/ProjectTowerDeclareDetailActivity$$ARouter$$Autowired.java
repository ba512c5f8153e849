/*
 * Fills the detail activity's declaration id from the intent extra "tZDeviceDeclareId" when
 * ARouter.getInstance().inject is called on that activity.
 */
package com.dradabex.allapp.ui.device.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectTowerDeclareDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectTowerDeclareDetailActivity substitute = (ProjectTowerDeclareDetailActivity)target;
    // With no extras bundle, or no such key, the field keeps its current value, which is null
    // unless set before.
    substitute.mDeclareId = substitute.getIntent().getExtras() == null ? substitute.mDeclareId : substitute.getIntent().getExtras().getString("tZDeviceDeclareId", substitute.mDeclareId);
  }
}
