package com.dradabex.allapp.anquanjiandu;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills the route extras of SupervisePlanJgzDocsOfPlanDetailActivity, as ARouter's generated helper
 * would: the document type "code" and the schema of each document type.
 */
public class SupervisePlanJgzDocsOfPlanDetailActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    SupervisePlanJgzDocsOfPlanDetailActivity substitute = (SupervisePlanJgzDocsOfPlanDetailActivity)target;
    if (substitute.getIntent().hasExtra("code")) {
      substitute.mCode = substitute.getIntent().getIntExtra("code", 0);
    }
    substitute.mSafetyCheckDocSchema = substitute.getIntent().getParcelableExtra("SafetyCheckDocSchema");
    substitute.mSafetyRectifyDocSchema = substitute.getIntent().getParcelableExtra("SafetyRectifyDocSchema");
    substitute.mSafetyPunishDocSchema = substitute.getIntent().getParcelableExtra("SafetyPunishDocSchema");
  }
}
