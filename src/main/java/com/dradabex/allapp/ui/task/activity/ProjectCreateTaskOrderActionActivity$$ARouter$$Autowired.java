/*
 * Copies the "projectId" intent extra into ProjectCreateTaskOrderActionActivity.mProjectId when
 * ARouter injects the activity. A missing extras bundle, or a missing or null value, leaves the
 * field as it was through the default argument of getString.
 */
package com.dradabex.allapp.ui.task.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectCreateTaskOrderActionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectCreateTaskOrderActionActivity substitute = (ProjectCreateTaskOrderActionActivity)target;
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
  }
}
