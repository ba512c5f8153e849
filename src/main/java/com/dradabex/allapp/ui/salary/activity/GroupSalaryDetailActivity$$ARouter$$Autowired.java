/*
 * Copies the "groupPayId" and "projectId" string extras from the launching intent into
 * GroupSalaryDetailActivity's two id fields when it is injected.
 */
package com.dradabex.allapp.ui.salary.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupSalaryDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupSalaryDetailActivity substitute = (GroupSalaryDetailActivity)target;
    // When the intent has no extras bundle, or the bundle lacks the key, the field keeps its
    // current value, so an id that was never set stays null.
    substitute.mGroupSalaryId = substitute.getIntent().getExtras() == null ? substitute.mGroupSalaryId : substitute.getIntent().getExtras().getString("groupPayId", substitute.mGroupSalaryId);
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
  }
}
