/*
 * Copies route extras into a ProjectBankAccountCreateByFormActivity when ARouter injects it.
 * projectId and inOutFlag are read from the intent, and each field keeps its current value when
 * its extra is missing.
 */
package com.dradabex.allapp.ui.bank.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectBankAccountCreateByFormActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectBankAccountCreateByFormActivity substitute = (ProjectBankAccountCreateByFormActivity)target;
    // getExtras() can return null, so projectId is only read when a bundle exists; otherwise the
    // field is left untouched.
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
    substitute.mInOutFlag = substitute.getIntent().getIntExtra("inOutFlag", substitute.mInOutFlag);
  }
}
