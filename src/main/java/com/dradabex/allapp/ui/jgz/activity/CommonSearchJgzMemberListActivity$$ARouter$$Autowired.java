/*
 * When ARouter injects CommonSearchJgzMemberListActivity, this copies the jgzId extra from the
 * launching intent into its mJgzId field.
 */
package com.dradabex.allapp.ui.jgz.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommonSearchJgzMemberListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommonSearchJgzMemberListActivity substitute = (CommonSearchJgzMemberListActivity)target;
    // With no extras, or no jgzId key, the field keeps its current value, because that value is
    // passed as the default.
    substitute.mJgzId = substitute.getIntent().getExtras() == null ? substitute.mJgzId : substitute.getIntent().getExtras().getString("jgzId", substitute.mJgzId);
  }
}
