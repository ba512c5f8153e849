/*
 * Copies the "migrantSchoolId" string extra of the launching intent into the school detail
 * activity's field when ARouter injects that activity.
 */
package com.dradabex.allapp.ui.school.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Route extras of MigrantSchoolDetailActionActivity, as ARouter's generator would write them.
 */
public class MigrantSchoolDetailActionActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    MigrantSchoolDetailActionActivity substitute = (MigrantSchoolDetailActionActivity)target;
    // With no extras bundle, or no such key, the field keeps its current value.
    substitute.mMigrantSchoolId = substitute.getIntent().getExtras() == null ? substitute.mMigrantSchoolId : substitute.getIntent().getExtras().getString("migrantSchoolId", substitute.mMigrantSchoolId);
  }
}
