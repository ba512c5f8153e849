/*
 * Copies the "projectId", "projectCode" and "towerId" string extras of the launching intent into
 * TowerMeasurementListActivity's matching fields when ARouter injects it. Each field keeps its
 * current value when the intent has no extras or lacks the key.
 */
package com.dradabex.allapp.ui.device.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TowerMeasurementListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TowerMeasurementListActivity substitute = (TowerMeasurementListActivity)target;
    // These are the keys that TowerDetailActivity's right title button sends.
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
    substitute.mProjectCode = substitute.getIntent().getExtras() == null ? substitute.mProjectCode : substitute.getIntent().getExtras().getString("projectCode", substitute.mProjectCode);
    substitute.mTowerId = substitute.getIntent().getExtras() == null ? substitute.mTowerId : substitute.getIntent().getExtras().getString("towerId", substitute.mTowerId);
  }
}
