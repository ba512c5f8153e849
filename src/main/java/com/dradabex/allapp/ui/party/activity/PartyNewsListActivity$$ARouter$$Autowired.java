/*
 * Fills PartyNewsListActivity's organization id and news type code from its launch intent when
 * ARouter injects it.
 */
package com.dradabex.allapp.ui.party.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PartyNewsListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PartyNewsListActivity substitute = (PartyNewsListActivity)target;
    // Keeps the current id when the intent has no extras or no "partyOrganizationBean" key.
    substitute.mPartyOrganizationId = substitute.getIntent().getExtras() == null ? substitute.mPartyOrganizationId : substitute.getIntent().getExtras().getString("partyOrganizationBean", substitute.mPartyOrganizationId);
    // getFloatExtra needs no null check on the extras. With the key missing it returns the field's
    // existing value, which is its PARTY_PAPER_TYPES_NEWS default.
    substitute.mPartyNewsTypeCode = substitute.getIntent().getFloatExtra("partyNewsTypeCode", substitute.mPartyNewsTypeCode);
  }
}
