/*
 * Copies this screen's launch arguments from its Intent into its projectId, inOutFlag and bankKey
 * fields. When an extra is absent, the field keeps its current value.
 */
package com.dradabex.allapp.ui.bank.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectBankAccountCreateByBankActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectBankAccountCreateByBankActivity substitute = (ProjectBankAccountCreateByBankActivity)target;
    // The null check on getExtras() protects the Bundle call. The two int reads go through the
    // Intent and fall back to the current field value when their extra is missing.
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
    substitute.mInOutFlag = substitute.getIntent().getIntExtra("inOutFlag", substitute.mInOutFlag);
    substitute.mBankKey = substitute.getIntent().getIntExtra("bankKey", substitute.mBankKey);
  }
}
