/*
 * Copies launch arguments into PaidSalaryDetailActivity: inject casts the target, then reads the
 * "salaryId" and "projectId" string extras from its intent into mSalaryId and mProjectId. When the
 * extras bundle is null or a key is missing, each field keeps the value it already had.
 */
package com.dradabex.allapp.ui.salary.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PaidSalaryDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaidSalaryDetailActivity substitute = (PaidSalaryDetailActivity)target;
    substitute.mSalaryId = substitute.getIntent().getExtras() == null ? substitute.mSalaryId : substitute.getIntent().getExtras().getString("salaryId", substitute.mSalaryId);
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
  }
}
