/*
 * Copies the string extra "partyPersonId" into mPartyPersonId during ARouter injection. With no
 * extras bundle, or no such key, the field keeps its prior value.
 */
package com.dradabex.allapp.ui.party.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Route extras of PartyPersonActionActivity, as ARouter's generator would write them.
 */
public class PartyPersonActionActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    PartyPersonActionActivity substitute = (PartyPersonActionActivity)target;
    substitute.mPartyPersonId = substitute.getIntent().getExtras() == null ? substitute.mPartyPersonId : substitute.getIntent().getExtras().getString("partyPersonId", substitute.mPartyPersonId);
  }
}
