/*
 * Copies the "idNumber" extra of the launching intent into the activity's mIdNumber field when
 * ARouter injects it. The field keeps its current value when the intent has no extras or no such
 * key.
 */
package com.dradabex.allapp.ui.userBankCard;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserBankCardCreateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserBankCardCreateActivity substitute = (UserBankCardCreateActivity)target;
    // getString with mIdNumber as the default leaves the field unchanged when the key is absent.
    substitute.mIdNumber = substitute.getIntent().getExtras() == null ? substitute.mIdNumber : substitute.getIntent().getExtras().getString("idNumber", substitute.mIdNumber);
  }
}
