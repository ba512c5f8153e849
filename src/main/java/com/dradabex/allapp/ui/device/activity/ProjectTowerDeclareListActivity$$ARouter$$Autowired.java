/*
 * Copies the projectCode extra from the launching intent into the declaration list activity's
 * mProjectCode field when ARouter injection runs.
 */
package com.dradabex.allapp.ui.device.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectTowerDeclareListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectTowerDeclareListActivity substitute = (ProjectTowerDeclareListActivity)target;
    // With no extras bundle, or no projectCode key, the field keeps whatever value it already had.
    substitute.mProjectCode = substitute.getIntent().getExtras() == null ? substitute.mProjectCode : substitute.getIntent().getExtras().getString("projectCode", substitute.mProjectCode);
  }
}
