/*
 * Fills the detail activity's task-order id from the launching intent's "taskOrderId" extra when
 * ARouter injects the activity.
 */
package com.dradabex.allapp.ui.task.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectTaskOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectTaskOrderDetailActivity substitute = (ProjectTaskOrderDetailActivity)target;
    // If the intent has no extras or no such key, the field keeps the value it already holds.
    substitute.mTaskOrderId = substitute.getIntent().getExtras() == null ? substitute.mTaskOrderId : substitute.getIntent().getExtras().getString("taskOrderId", substitute.mTaskOrderId);
  }
}
