/*
 * Copies the "idNumber" string extra from the launching intent into
 * UserBankCardListActivity.mIdNumber when ARouter injects that activity. The SerializationService
 * is looked up but the field read here does not use it.
 */
package com.dradabex.allapp.ui.userBankCard;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserBankCardListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserBankCardListActivity substitute = (UserBankCardListActivity)target;
    // If the intent has no extras, or getString finds no "idNumber" key, the field keeps the value
    // it already had.
    substitute.mIdNumber = substitute.getIntent().getExtras() == null ? substitute.mIdNumber : substitute.getIntent().getExtras().getString("idNumber", substitute.mIdNumber);
  }
}
