/*
 * Copies the salaryId and projectId extras of the launching Intent into the detail screen's
 * fields. If the Intent has no extras, or a key is absent, each field keeps the value it already
 * had.
 */
package com.dradabex.allapp.ui.salary.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayingSalaryDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayingSalaryDetailActivity substitute = (PayingSalaryDetailActivity)target;
    // getExtras is read again for the lookup.
    substitute.mSalaryId = substitute.getIntent().getExtras() == null ? substitute.mSalaryId : substitute.getIntent().getExtras().getString("salaryId", substitute.mSalaryId);
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
  }
}
