/*
 * Copies the "projectId" intent extra into the activity's mProjectId whenever ARouter injects into
 * that activity.
 */
package com.dradabex.allapp.ui.projectSalary;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreateProjectSalaryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateProjectSalaryActivity substitute = (CreateProjectSalaryActivity)target;
    // Passing the current field value as the getString default means a missing bundle or a missing
    // key leaves mProjectId unchanged.
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
  }
}
