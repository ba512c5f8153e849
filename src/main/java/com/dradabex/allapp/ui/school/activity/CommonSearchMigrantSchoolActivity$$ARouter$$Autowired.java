/*
 * Copies the projectId and migrantSchoolId route extras from the launching intent into the
 * matching fields of CommonSearchMigrantSchoolActivity when ARouter injects it.
 */
package com.dradabex.allapp.ui.school.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonSearchMigrantSchoolActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonSearchMigrantSchoolActivity substitute = (CommonSearchMigrantSchoolActivity)target;
    // If the intent has no extras bundle, the field keeps its current value. getString also falls
    // back to that value when the key is absent or null, so a launch carrying only projectId
    // leaves mMigrantSchoolId untouched.
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
    substitute.mMigrantSchoolId = substitute.getIntent().getExtras() == null ? substitute.mMigrantSchoolId : substitute.getIntent().getExtras().getString("migrantSchoolId", substitute.mMigrantSchoolId);
  }
}
