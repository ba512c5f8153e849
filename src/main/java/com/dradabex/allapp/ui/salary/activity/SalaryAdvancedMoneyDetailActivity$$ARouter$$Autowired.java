/*
 * Runs as ARouter's injector for SalaryAdvancedMoneyDetailActivity, copying the
 * "salaryAdvancedMoneyId" intent extra into mSalaryAdvancedMoneyId.
 */
package com.dradabex.allapp.ui.salary.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SalaryAdvancedMoneyDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SalaryAdvancedMoneyDetailActivity substitute = (SalaryAdvancedMoneyDetailActivity)target;
    // When the intent has no extras, or no string under that key, the field keeps its current
    // value, which may be null.
    substitute.mSalaryAdvancedMoneyId = substitute.getIntent().getExtras() == null ? substitute.mSalaryAdvancedMoneyId : substitute.getIntent().getExtras().getString("salaryAdvancedMoneyId", substitute.mSalaryAdvancedMoneyId);
  }
}
