/*
 * Copies the "migrantSchoolId" string extra of the launching intent into the school info
 * activity's field when ARouter injects that activity.
 */
package com.dradabex.allapp.ui.school.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Route extras of MigrantSchoolInfoActivity, as ARouter's generator would write them.
 */
public class MigrantSchoolInfoActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    MigrantSchoolInfoActivity substitute = (MigrantSchoolInfoActivity)target;
    // A missing extras bundle or a missing key leaves the field unchanged.
    substitute.mMigrantSchoolId = substitute.getIntent().getExtras() == null ? substitute.mMigrantSchoolId : substitute.getIntent().getExtras().getString("migrantSchoolId", substitute.mMigrantSchoolId);
  }
}
