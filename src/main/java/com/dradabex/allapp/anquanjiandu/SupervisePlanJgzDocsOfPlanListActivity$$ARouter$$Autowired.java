/*
 * Fills the list activity's autowired fields from its launch intent when ARouter injects it. The
 * type and title strings keep their current values when the intent has no extras bundle or lacks
 * the key.
 */
package com.dradabex.allapp.anquanjiandu;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SupervisePlanJgzDocsOfPlanListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SupervisePlanJgzDocsOfPlanListActivity substitute = (SupervisePlanJgzDocsOfPlanListActivity)target;
    // Unlike the two string fields, this has no fallback: a missing extra sets the field to null.
    substitute.mSupervisePlanSchema = substitute.getIntent().getParcelableExtra("SupervisePlanSchema");
    substitute.mType = substitute.getIntent().getExtras() == null ? substitute.mType : substitute.getIntent().getExtras().getString("type", substitute.mType);
    substitute.titleStr = substitute.getIntent().getExtras() == null ? substitute.titleStr : substitute.getIntent().getExtras().getString("title", substitute.titleStr);
  }
}
