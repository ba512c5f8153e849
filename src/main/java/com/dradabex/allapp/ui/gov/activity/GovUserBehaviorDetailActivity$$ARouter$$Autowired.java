/*
 * Copies the "id" extra into GovUserBehaviorDetailActivity.mId when ARouter injects that activity;
 * a missing extras bundle or key leaves the field as it was, null by default.
 */
package com.dradabex.allapp.ui.gov.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Route extras of GovUserBehaviorDetailActivity, as ARouter's generator would write them.
 */
public class GovUserBehaviorDetailActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    GovUserBehaviorDetailActivity substitute = (GovUserBehaviorDetailActivity)target;
    substitute.mId = substitute.getIntent().getExtras() == null ? substitute.mId : substitute.getIntent().getExtras().getString("id", substitute.mId);
  }
}
