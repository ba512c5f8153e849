/*
 * When ARouter injects BankAccountCreateActionActivity, this copies the "projectId" intent extra
 * into its mProjectId field.
 */
package com.dradabex.allapp.ui.bank.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BankAccountCreateActionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BankAccountCreateActionActivity substitute = (BankAccountCreateActionActivity)target;
    // If there are no extras, or the key is missing, the field keeps its current value instead of
    // becoming null.
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
  }
}
