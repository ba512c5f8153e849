/*
 * Copies the "projectId" and "userId" string extras from the launching intent into
 * UserBanCardListActionActivity's fields. When the intent has no extras or a key is absent, that
 * field keeps its current value.
 */
package com.dradabex.allapp.ui.enterUser.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserBanCardListActionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is fetched from ARouter and stored on this object; inject reads only the intent
    // extras after that.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserBanCardListActionActivity substitute = (UserBanCardListActionActivity)target;
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
    substitute.mUserId = substitute.getIntent().getExtras() == null ? substitute.mUserId : substitute.getIntent().getExtras().getString("userId", substitute.mUserId);
  }
}
