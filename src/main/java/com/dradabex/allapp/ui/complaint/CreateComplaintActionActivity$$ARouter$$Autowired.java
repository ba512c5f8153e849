/*
 * Copies the "idNumber" string extra from the launching intent into
 * CreateComplaintActionActivity.mIdNumber when ARouter injects into that activity.
 */
package com.dradabex.allapp.ui.complaint;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreateComplaintActionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateComplaintActionActivity substitute = (CreateComplaintActionActivity)target;
    // When there are no extras, or the key is absent, the field keeps its current value instead of
    // being set to null.
    substitute.mIdNumber = substitute.getIntent().getExtras() == null ? substitute.mIdNumber : substitute.getIntent().getExtras().getString("idNumber", substitute.mIdNumber);
  }
}
