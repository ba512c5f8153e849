/*
 * Reads the "migrantSchoolId" string extra into the activity's field during ARouter injection.
 */
package com.dradabex.allapp.ui.school.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Route extras of MigrantSchoolActivityListActivity, as ARouter's generator would write them.
 */
public class MigrantSchoolActivityListActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    MigrantSchoolActivityListActivity substitute = (MigrantSchoolActivityListActivity)target;
    // With no extras bundle, or no such key, the field keeps its current value. The null check
    // covers a missing bundle, and getString's default covers a missing key.
    substitute.mMigrantSchoolId = substitute.getIntent().getExtras() == null ? substitute.mMigrantSchoolId : substitute.getIntent().getExtras().getString("migrantSchoolId", substitute.mMigrantSchoolId);
  }
}
