/*
 * Copies the projectId extra from the launching intent into
 * ProjectBankAccountDetailActivity.mProjectId when ARouter injects that activity.
 */
package com.dradabex.allapp.ui.bank.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectBankAccountDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectBankAccountDetailActivity substitute = (ProjectBankAccountDetailActivity)target;
    // With no extras bundle, or no projectId string in it, the field keeps its current value,
    // which by default is null.
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
    
  }
}
