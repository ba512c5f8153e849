/*
 * Copies the "id" intent extra into UserBankCardActionActivity.mUserBankCardId when ARouter
 * injects that activity. The field keeps its current value when there are no extras or no "id"
 * key.
 */
package com.dradabex.allapp.ui.userBankCard;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserBankCardActionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is given any other kind of object.
    UserBankCardActionActivity substitute = (UserBankCardActionActivity)target;
    substitute.mUserBankCardId = substitute.getIntent().getExtras() == null ? substitute.mUserBankCardId : substitute.getIntent().getExtras().getString("id", substitute.mUserBankCardId);
  }
}
