/*
 * Generated ARouter injector that fills the declaration-create screen's project code from the
 * intent that launched it.
 */
package com.dradabex.allapp.ui.device.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectTowerDeclareCreateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectTowerDeclareCreateActivity substitute = (ProjectTowerDeclareCreateActivity)target;
    // With no extras at all, or extras lacking a "projectCode" key, the field keeps whatever value
    // it already held.
    substitute.mProjectCode = substitute.getIntent().getExtras() == null ? substitute.mProjectCode : substitute.getIntent().getExtras().getString("projectCode", substitute.mProjectCode);
  }
}
