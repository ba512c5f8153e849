/*
 * Copies the "projectId" intent extra into the deposit list activity's mProjectId field when
 * ARouter injects it.
 */
package com.dradabex.allapp.ui.project.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectDepositeListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectDepositeListActivity substitute = (ProjectDepositeListActivity)target;
    // The field's current value is the fallback in both cases: no extras bundle at all, or a
    // bundle without the key.
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
  }
}
