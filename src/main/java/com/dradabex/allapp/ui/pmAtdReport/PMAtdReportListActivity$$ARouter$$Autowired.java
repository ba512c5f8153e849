/*
 * Fills PMAtdReportListActivity's mProjectId from the "projectId" intent extra when the activity
 * calls ARouter.getInstance().inject(this).
 */
package com.dradabex.allapp.ui.pmAtdReport;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PMAtdReportListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PMAtdReportListActivity substitute = (PMAtdReportListActivity)target;
    // Missing extras or a missing key keep whatever mProjectId already held, because that value is
    // passed as the default.
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
  }
}
