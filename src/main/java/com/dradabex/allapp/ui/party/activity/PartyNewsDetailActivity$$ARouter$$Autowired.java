/*
 * Copies the launch intent's "partyNewsId" string extra into PartyNewsDetailActivity.mPartyNewsId
 * during ARouter injection.
 */
package com.dradabex.allapp.ui.party.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PartyNewsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PartyNewsDetailActivity substitute = (PartyNewsDetailActivity)target;
    // With no extras bundle or no such key, the field keeps whatever value it already had.
    substitute.mPartyNewsId = substitute.getIntent().getExtras() == null ? substitute.mPartyNewsId : substitute.getIntent().getExtras().getString("partyNewsId", substitute.mPartyNewsId);
  }
}
