/*
 * Copies the "projectId" string extra from the launching intent into
 * PerfectUserRealInfoActivity.mProjectId. If the intent has no extras or no such key, the field
 * keeps its current value.
 */
package com.dradabex.allapp.ui.enterUser.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PerfectUserRealInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is fetched from ARouter and stored, but nothing in this method reads it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PerfectUserRealInfoActivity substitute = (PerfectUserRealInfoActivity)target;
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
  }
}
