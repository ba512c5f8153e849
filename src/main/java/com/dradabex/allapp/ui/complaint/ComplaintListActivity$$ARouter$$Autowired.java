/*
 * Copies the "idNumber" intent extra into ComplaintListActivity.mIdNumber when ARouter injects the
 * activity.
 */
package com.dradabex.allapp.ui.complaint;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ComplaintListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ComplaintListActivity substitute = (ComplaintListActivity)target;
    // When there is no extras bundle, or no "idNumber" key in it, mIdNumber keeps its current
    // value, which is passed as the getString default.
    substitute.mIdNumber = substitute.getIntent().getExtras() == null ? substitute.mIdNumber : substitute.getIntent().getExtras().getString("idNumber", substitute.mIdNumber);
  }
}
