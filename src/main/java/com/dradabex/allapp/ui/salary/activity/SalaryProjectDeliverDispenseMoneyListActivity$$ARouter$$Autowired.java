/*
 * Copies the "orderType" int extra of the launching intent into the activity's mOrderType when
 * ARouter injects it, with the field's current value as the default.
 */
package com.dradabex.allapp.ui.salary.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SalaryProjectDeliverDispenseMoneyListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed any other object.
    SalaryProjectDeliverDispenseMoneyListActivity substitute = (SalaryProjectDeliverDispenseMoneyListActivity)target;
    // Keeps the current value when the "orderType" extra is absent.
    substitute.mOrderType = substitute.getIntent().getIntExtra("orderType", substitute.mOrderType);
  }
}
