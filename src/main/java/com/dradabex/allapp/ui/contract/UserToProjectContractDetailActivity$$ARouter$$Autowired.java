/*
 * Copies the contractId string extra from the activity's launching Intent into mContractId,
 * keeping the field's current value when the Intent has no extras or lacks that key.
 */
package com.dradabex.allapp.ui.contract;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserToProjectContractDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserToProjectContractDetailActivity substitute = (UserToProjectContractDetailActivity)target;
    // Reads the literal key rather than ActivityIntentExtra.CONTRACT_ID, so the two must stay
    // equal.
    substitute.mContractId = substitute.getIntent().getExtras() == null ? substitute.mContractId : substitute.getIntent().getExtras().getString("contractId", substitute.mContractId);
  }
}
