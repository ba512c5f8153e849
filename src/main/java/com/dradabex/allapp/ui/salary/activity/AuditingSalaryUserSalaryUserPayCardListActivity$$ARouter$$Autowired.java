/*
 * Copies the userPayId route extra into the pay card list screen when ARouter injects it.
 */
package com.dradabex.allapp.ui.salary.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AuditingSalaryUserSalaryUserPayCardListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AuditingSalaryUserSalaryUserPayCardListActivity substitute = (AuditingSalaryUserSalaryUserPayCardListActivity)target;
    // Without extras, or without that key, the field keeps its current value. The activity reports
    // an error when it is empty.
    substitute.mUserPayId = substitute.getIntent().getExtras() == null ? substitute.mUserPayId : substitute.getIntent().getExtras().getString("userPayId", substitute.mUserPayId);
  }
}
