/*
 * Fills JgzTaskOrderRelationProjectListActivity.mTaskOrderId from the "taskOrderId" intent extra
 * during ARouter injection. If the intent has no extras bundle, or the key is absent or null,
 * Bundle.getString returns the field's existing value, so the field is left unchanged.
 */
package com.dradabex.allapp.ui.task.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JgzTaskOrderRelationProjectListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JgzTaskOrderRelationProjectListActivity substitute = (JgzTaskOrderRelationProjectListActivity)target;
    substitute.mTaskOrderId = substitute.getIntent().getExtras() == null ? substitute.mTaskOrderId : substitute.getIntent().getExtras().getString("taskOrderId", substitute.mTaskOrderId);
  }
}
