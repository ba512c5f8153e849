/*
 * Copies the "jgzIdPath" intent extra into the main report activity's field when that activity
 * calls ARouter.getInstance().inject(this).
 */
package com.dradabex.allapp.ui.pmAtdReport;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JGZReportProjectPMAtdReportMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JGZReportProjectPMAtdReportMainActivity substitute = (JGZReportProjectPMAtdReportMainActivity)target;
    // With no extras, or with extras that lack the key, the field keeps its prior value, because
    // that value is passed as the default.
    substitute.mJgzIdPath = substitute.getIntent().getExtras() == null ? substitute.mJgzIdPath : substitute.getIntent().getExtras().getString("jgzIdPath", substitute.mJgzIdPath);
  }
}
