/*
 * Injects the migrantSchoolId intent extra into CommonSearchMigrantSchoolActivityActivity when
 * ARouter processes that activity.
 */
package com.dradabex.allapp.ui.school.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonSearchMigrantSchoolActivityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonSearchMigrantSchoolActivityActivity substitute = (CommonSearchMigrantSchoolActivityActivity)target;
    // A missing extras bundle, or a missing or null key, leaves mMigrantSchoolId at whatever value
    // it held before.
    substitute.mMigrantSchoolId = substitute.getIntent().getExtras() == null ? substitute.mMigrantSchoolId : substitute.getIntent().getExtras().getString("migrantSchoolId", substitute.mMigrantSchoolId);
  }
}
