/*
 * Copies the "projectId", "projectCode" and "towerId" string extras of the launching intent into
 * TowerDetailActivity's matching fields when ARouter injects it. Each field's current value is the
 * getString default, so a missing key keeps that value.
 */
package com.dradabex.allapp.ui.device.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TowerDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TowerDetailActivity substitute = (TowerDetailActivity)target;
    // The null check covers an intent with no extras at all; then all three fields keep their
    // values, which are null unless set earlier.
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
    substitute.mProjectCode = substitute.getIntent().getExtras() == null ? substitute.mProjectCode : substitute.getIntent().getExtras().getString("projectCode", substitute.mProjectCode);
    substitute.mTowerId = substitute.getIntent().getExtras() == null ? substitute.mTowerId : substitute.getIntent().getExtras().getString("towerId", substitute.mTowerId);
  }
}
