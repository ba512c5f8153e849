/*
 * ARouter injector for UserCredentialListActivity. inject copies the "idNumber" string extra from
 * the launching intent into mIdNumber; when there are no extras or the key is absent, it keeps the
 * field's current value.
 */
package com.dradabex.allapp.ui.userCredential;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserCredentialListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserCredentialListActivity substitute = (UserCredentialListActivity)target;
    // Example: an intent with idNumber "123" sets mIdNumber to "123"; with the key missing, the
    // field stays as it was, null unless set earlier.
    substitute.mIdNumber = substitute.getIntent().getExtras() == null ? substitute.mIdNumber : substitute.getIntent().getExtras().getString("idNumber", substitute.mIdNumber);
  }
}
