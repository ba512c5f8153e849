/*
 * Copies the launch intent's "partyOrganizationBean" string extra into
 * PartyDynamicListActivity.mPartyOrganizationId whenever ARouter injects that activity.
 */
package com.dradabex.allapp.ui.party.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PartyDynamicListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PartyDynamicListActivity substitute = (PartyDynamicListActivity)target;
    // When the intent has no extras bundle, the field keeps its current value. When the bundle
    // lacks the key, getString returns that same current value as its default.
    substitute.mPartyOrganizationId = substitute.getIntent().getExtras() == null ? substitute.mPartyOrganizationId : substitute.getIntent().getExtras().getString("partyOrganizationBean", substitute.mPartyOrganizationId);
  }
}
