/*
 * Copies the projectId, inOutFlag and bankKey intent extras into the matching fields of the target
 * activity when ARouter injects it. A missing extra leaves the field's current value unchanged.
 */
package com.dradabex.allapp.ui.bank.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectBankAccountCreateByXYHBankActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectBankAccountCreateByXYHBankActivity substitute = (ProjectBankAccountCreateByXYHBankActivity)target;
    // The extras bundle is checked for null only here, because getString is called on the bundle
    // itself; getIntExtra already returns the given default when there are no extras.
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
    substitute.mInOutFlag = substitute.getIntent().getIntExtra("inOutFlag", substitute.mInOutFlag);
    substitute.mBankKey = substitute.getIntent().getIntExtra("bankKey", substitute.mBankKey);
  }
}
