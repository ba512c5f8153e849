/*
 * Copies the "id" intent extra into ComplaintDetailActivity.mUserBankCardId when ARouter injects
 * the activity.
 */
package com.dradabex.allapp.ui.complaint;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ComplaintDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ComplaintDetailActivity substitute = (ComplaintDetailActivity)target;
    // The field keeps its current value in two cases: when the intent has no extras bundle, and
    // when the bundle lacks "id", because the current value is passed as the getString default.
    substitute.mUserBankCardId = substitute.getIntent().getExtras() == null ? substitute.mUserBankCardId : substitute.getIntent().getExtras().getString("id", substitute.mUserBankCardId);
  }
}
