/*
 * Fills CommonSearchPartyNewsActivity's organization id and news type code from the launching
 * intent during ARouter injection.
 */
package com.dradabex.allapp.ui.party.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonSearchPartyNewsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonSearchPartyNewsActivity substitute = (CommonSearchPartyNewsActivity)target;
    // With null extras the id is left as is. Otherwise "partyOrganizationBean" is read, falling
    // back to the current value.
    substitute.mPartyOrganizationId = substitute.getIntent().getExtras() == null ? substitute.mPartyOrganizationId : substitute.getIntent().getExtras().getString("partyOrganizationBean", substitute.mPartyOrganizationId);
    // getFloatExtra has no extras check. It returns the field's current value, which defaults to
    // the paper-news type code, when the key is missing.
    substitute.mPartyNewsTypeCode = substitute.getIntent().getFloatExtra("partyNewsTypeCode", substitute.mPartyNewsTypeCode);
  }
}
