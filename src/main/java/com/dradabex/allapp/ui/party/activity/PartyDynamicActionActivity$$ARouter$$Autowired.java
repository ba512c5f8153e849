/*
 * Fills PartyDynamicActionActivity's dynamic id from the launching intent during ARouter
 * injection.
 */
package com.dradabex.allapp.ui.party.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PartyDynamicActionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PartyDynamicActionActivity substitute = (PartyDynamicActionActivity)target;
    // If the intent has no extras, mPartyDynamicId keeps its value. Otherwise "partyDynamicId" is
    // read, falling back to that value.
    substitute.mPartyDynamicId = substitute.getIntent().getExtras() == null ? substitute.mPartyDynamicId : substitute.getIntent().getExtras().getString("partyDynamicId", substitute.mPartyDynamicId);
  }
}
