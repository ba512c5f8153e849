/*
 * Fills the salary detail screen's salary and project id fields from the launching intent's
 * extras. When the intent has no extras, or a key is missing, the field keeps the value it already
 * had.
 */
package com.dradabex.allapp.ui.salary.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AuditingSalaryDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be this activity, or the cast throws.
    AuditingSalaryDetailActivity substitute = (AuditingSalaryDetailActivity)target;
    substitute.mSalaryId = substitute.getIntent().getExtras() == null ? substitute.mSalaryId : substitute.getIntent().getExtras().getString("salaryId", substitute.mSalaryId);
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
  }
}
