/*
 * Copies the "userPayId" string extra into the pay card list activity's mUserPayId when ARouter
 * injection runs. If the intent has no extras or lacks that key, the field keeps its current
 * value, and the activity reports an empty value as a parameter error.
 */
package com.dradabex.allapp.ui.salary.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WaitingForPayingSalaryUserSalaryUserPayCardListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WaitingForPayingSalaryUserSalaryUserPayCardListActivity substitute = (WaitingForPayingSalaryUserSalaryUserPayCardListActivity)target;
    substitute.mUserPayId = substitute.getIntent().getExtras() == null ? substitute.mUserPayId : substitute.getIntent().getExtras().getString("userPayId", substitute.mUserPayId);
  }
}
