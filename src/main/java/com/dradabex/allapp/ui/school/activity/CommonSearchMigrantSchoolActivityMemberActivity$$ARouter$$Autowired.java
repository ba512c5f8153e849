/*
 * Injects the migrantSchoolActivityId intent extra into
 * CommonSearchMigrantSchoolActivityMemberActivity when ARouter processes it.
 */
package com.dradabex.allapp.ui.school.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonSearchMigrantSchoolActivityMemberActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonSearchMigrantSchoolActivityMemberActivity substitute = (CommonSearchMigrantSchoolActivityMemberActivity)target;
    // Keeps the field's previous value when the intent has no extras, or when the key is absent or
    // maps to null. The cast above throws ClassCastException if any other object is passed in.
    substitute.migrantSchoolActivityId = substitute.getIntent().getExtras() == null ? substitute.migrantSchoolActivityId : substitute.getIntent().getExtras().getString("migrantSchoolActivityId", substitute.migrantSchoolActivityId);
  }
}
