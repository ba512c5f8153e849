/*
 * Injects the migrantSchoolActivityId intent extra into MigrantSchoolActivityActionActivity when
 * ARouter processes that activity.
 */
package com.dradabex.allapp.ui.school.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MigrantSchoolActivityActionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MigrantSchoolActivityActionActivity substitute = (MigrantSchoolActivityActionActivity)target;
    // Without extras, or without a non-null value for the key, the id keeps its prior value, which
    // is null for a fresh activity.
    substitute.mMigrantSchoolActivityId = substitute.getIntent().getExtras() == null ? substitute.mMigrantSchoolActivityId : substitute.getIntent().getExtras().getString("migrantSchoolActivityId", substitute.mMigrantSchoolActivityId);
  }
}
