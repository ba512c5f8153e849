/*
 * Copies the "id" extra from the activity's launching intent into mUserBankCardId during ARouter
 * injection. When the intent has no extras, or no "id" key, the field keeps whatever value it
 * already had.
 */
package com.dradabex.allapp.ui.userBankCard;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserBankCardDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserBankCardDetailActivity substitute = (UserBankCardDetailActivity)target;
    substitute.mUserBankCardId = substitute.getIntent().getExtras() == null ? substitute.mUserBankCardId : substitute.getIntent().getExtras().getString("id", substitute.mUserBankCardId);
  }
}
