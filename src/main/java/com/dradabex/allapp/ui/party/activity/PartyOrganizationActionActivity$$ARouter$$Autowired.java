/*
 * Copies the string extra "partyOrganizationBean" into mPartyOrganizationId when ARouter injects
 * the activity. If the intent has no extras bundle, or the bundle lacks that key, the field keeps
 * its current value.
 */
package com.dradabex.allapp.ui.party.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Route extras of PartyOrganizationActionActivity, as ARouter's generator would write them.
 */
public class PartyOrganizationActionActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    PartyOrganizationActionActivity substitute = (PartyOrganizationActionActivity)target;
    substitute.mPartyOrganizationId = substitute.getIntent().getExtras() == null ? substitute.mPartyOrganizationId : substitute.getIntent().getExtras().getString("partyOrganizationBean", substitute.mPartyOrganizationId);
  }
}
