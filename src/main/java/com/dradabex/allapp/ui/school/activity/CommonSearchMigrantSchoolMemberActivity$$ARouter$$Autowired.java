/*
 * Copies the migrantSchoolId and migrantSchoolMemberType route extras from the intent into
 * CommonSearchMigrantSchoolMemberActivity when ARouter injects it.
 */
package com.dradabex.allapp.ui.school.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonSearchMigrantSchoolMemberActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonSearchMigrantSchoolMemberActivity substitute = (CommonSearchMigrantSchoolMemberActivity)target;
    // Without an extras bundle, or without a non-null value for the key, the school id keeps its
    // previous value.
    substitute.mMigrantSchoolId = substitute.getIntent().getExtras() == null ? substitute.mMigrantSchoolId : substitute.getIntent().getExtras().getString("migrantSchoolId", substitute.mMigrantSchoolId);
    // getIntExtra returns the default itself when there are no extras, so no null check is needed.
    // The default is the field's current value, which is the teacher type code unless it was
    // changed.
    substitute.mMigrantSchoolMemberTypeInt = substitute.getIntent().getIntExtra("migrantSchoolMemberType", substitute.mMigrantSchoolMemberTypeInt);
  }
}
