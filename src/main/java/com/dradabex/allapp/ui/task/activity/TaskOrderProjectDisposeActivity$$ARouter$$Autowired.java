/*
 * Copies the "taskOrderId" extra of the launching intent into
 * TaskOrderProjectDisposeActivity.mTaskOrderId when ARouter injects that activity, and keeps the
 * field's current value if the intent has no extras or no such key.
 */
package com.dradabex.allapp.ui.task.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TaskOrderProjectDisposeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TaskOrderProjectDisposeActivity substitute = (TaskOrderProjectDisposeActivity)target;
    substitute.mTaskOrderId = substitute.getIntent().getExtras() == null ? substitute.mTaskOrderId : substitute.getIntent().getExtras().getString("taskOrderId", substitute.mTaskOrderId);
  }
}
