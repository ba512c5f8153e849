/*
 * ARouter calls inject to copy the "projectId" and "userId" string extras into
 * EnterGroupActivity's fields. When the intent has no extras, or a key is absent, the field keeps
 * the value it already had.
 */
package com.dradabex.allapp.ui.enterUser.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EnterGroupActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EnterGroupActivity substitute = (EnterGroupActivity)target;
    // Each field's current value is used as the default for getString, so an absent key leaves it
    // unchanged.
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
    substitute.mUserId = substitute.getIntent().getExtras() == null ? substitute.mUserId : substitute.getIntent().getExtras().getString("userId", substitute.mUserId);
  }
}
