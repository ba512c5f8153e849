/*
 * Copies the "projectId" string extra from the launching Intent into the list activity's
 * mProjectId during ARouter injection.
 */
package com.dradabex.allapp.ui.salary.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SalaryAdvancedMoneyListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SalaryAdvancedMoneyListActivity substitute = (SalaryAdvancedMoneyListActivity)target;
    // When the Intent has no extras bundle, or the bundle lacks the key, mProjectId keeps the
    // value it already had.
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
  }
}
