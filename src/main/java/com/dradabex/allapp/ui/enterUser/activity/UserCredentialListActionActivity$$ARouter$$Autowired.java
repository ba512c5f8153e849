/*
 * Fills the activity's routing fields from its launch Intent: inject fetches the routing
 * framework's SerializationService, then copies the "projectId" and "userId" extras into
 * mProjectId and mUserId.
 */
package com.dradabex.allapp.ui.enterUser.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserCredentialListActionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserCredentialListActionActivity substitute = (UserCredentialListActionActivity)target;
    // When the Intent has no extras bundle, or the key is absent, the field keeps its current
    // value instead of becoming null.
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
    substitute.mUserId = substitute.getIntent().getExtras() == null ? substitute.mUserId : substitute.getIntent().getExtras().getString("userId", substitute.mUserId);
  }
}
