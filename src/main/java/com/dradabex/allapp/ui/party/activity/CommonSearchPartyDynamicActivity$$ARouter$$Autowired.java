/*
 * Fills CommonSearchPartyDynamicActivity's organization id from the launching intent when ARouter
 * injects the activity.
 */
package com.dradabex.allapp.ui.party.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonSearchPartyDynamicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonSearchPartyDynamicActivity substitute = (CommonSearchPartyDynamicActivity)target;
    // If the intent has no extras, the field keeps its current value. Otherwise the string under
    // "partyOrganizationBean" is read, with that current value as the fallback when the key is
    // absent.
    substitute.mPartyOrganizationId = substitute.getIntent().getExtras() == null ? substitute.mPartyOrganizationId : substitute.getIntent().getExtras().getString("partyOrganizationBean", substitute.mPartyOrganizationId);
  }
}
