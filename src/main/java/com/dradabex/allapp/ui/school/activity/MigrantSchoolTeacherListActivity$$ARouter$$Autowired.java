/*
 * Fills MigrantSchoolTeacherListActivity.mMigrantSchoolId from the launching Intent's extras under
 * the key "migrantSchoolId".
 */
package com.dradabex.allapp.ui.school.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MigrantSchoolTeacherListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MigrantSchoolTeacherListActivity substitute = (MigrantSchoolTeacherListActivity)target;
    // With no extras bundle, or with no such key, the field keeps the value it already had,
    // because that value is also the getString default.
    substitute.mMigrantSchoolId = substitute.getIntent().getExtras() == null ? substitute.mMigrantSchoolId : substitute.getIntent().getExtras().getString("migrantSchoolId", substitute.mMigrantSchoolId);
  }
}
