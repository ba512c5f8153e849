/*
 * Copies launch-intent extras into BehaviorListActivity's fields when ARouter injects it. The
 * credit type and project id keep their current values when their extras are absent, while the
 * data type is read straight from the serializable extra.
 */
package com.dradabex.allapp.ui.behavior.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.ui.user.BehaviorDataType;

public class BehaviorListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BehaviorListActivity substitute = (BehaviorListActivity)target;
    substitute.mCreditType = substitute.getIntent().getIntExtra("behaviorCreditType", substitute.mCreditType);
    // getExtras() is checked first, so a launch with no extras bundle leaves mProjectId unchanged.
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
    substitute.mDataType = (BehaviorDataType) substitute.getIntent().getSerializableExtra("behaviorDataType");
  }
}
