package com.dradabex.allapp.anquanjiandu;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills the route extra of SupervisePlanListActivity, as ARouter's generated helper would: the
 * "projectInfo" parcelable.
 */
public class SupervisePlanListActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    SupervisePlanListActivity substitute = (SupervisePlanListActivity)target;
    substitute.mProjectInfo = substitute.getIntent().getParcelableExtra("projectInfo");
  }
}
