/*
 * Copies the "migrantSchoolActivityId" string extra of the launching intent into the member list
 * activity's field when ARouter injects that activity.
 */
package com.dradabex.allapp.ui.school.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Route extras of MigrantSchoolActivityMemberListActivity, as ARouter's generator would write them.
 */
public class MigrantSchoolActivityMemberListActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    MigrantSchoolActivityMemberListActivity substitute = (MigrantSchoolActivityMemberListActivity)target;
    // When the intent has no extras bundle, or the bundle lacks the key, the field keeps the value
    // it already had.
    substitute.mMigrantSchoolActivityId = substitute.getIntent().getExtras() == null ? substitute.mMigrantSchoolActivityId : substitute.getIntent().getExtras().getString("migrantSchoolActivityId", substitute.mMigrantSchoolActivityId);
  }
}
