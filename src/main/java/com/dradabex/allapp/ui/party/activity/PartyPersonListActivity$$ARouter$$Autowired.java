/*
 * Copies the string extra "partyOrganizationBean" into mPartyOrganizationId during ARouter
 * injection. With no extras bundle, or no such key, the field is left unchanged.
 */
package com.dradabex.allapp.ui.party.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Route extras of PartyPersonListActivity, as ARouter's generator would write them.
 */
public class PartyPersonListActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    PartyPersonListActivity substitute = (PartyPersonListActivity)target;
    substitute.mPartyOrganizationId = substitute.getIntent().getExtras() == null ? substitute.mPartyOrganizationId : substitute.getIntent().getExtras().getString("partyOrganizationBean", substitute.mPartyOrganizationId);
  }
}
