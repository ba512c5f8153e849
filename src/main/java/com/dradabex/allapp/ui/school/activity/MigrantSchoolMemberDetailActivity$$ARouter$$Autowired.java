/*
 * Copies the migrantSchoolMemberId extra from the launching intent into
 * MigrantSchoolMemberDetailActivity when ARouter.inject runs. If there are no extras or no such
 * key, the field keeps its current value, which serves as getString's default.
 */
package com.dradabex.allapp.ui.school.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MigrantSchoolMemberDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MigrantSchoolMemberDetailActivity substitute = (MigrantSchoolMemberDetailActivity)target;
    substitute.mMigrantSchoolMemberId = substitute.getIntent().getExtras() == null ? substitute.mMigrantSchoolMemberId : substitute.getIntent().getExtras().getString("migrantSchoolMemberId", substitute.mMigrantSchoolMemberId);
  }
}
