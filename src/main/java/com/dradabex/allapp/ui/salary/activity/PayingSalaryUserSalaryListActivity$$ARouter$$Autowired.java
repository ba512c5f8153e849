/*
 * Runs as ARouter's injector for PayingSalaryUserSalaryListActivity, copying the "groupSalaryId"
 * and "projectId" intent extras into mSalaryId and mProjectId.
 */
package com.dradabex.allapp.ui.salary.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayingSalaryUserSalaryListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayingSalaryUserSalaryListActivity substitute = (PayingSalaryUserSalaryListActivity)target;
    // With no extras bundle, or no usable string under the key, getString's default keeps the
    // field's current value, so a field can stay null.
    substitute.mSalaryId = substitute.getIntent().getExtras() == null ? substitute.mSalaryId : substitute.getIntent().getExtras().getString("groupSalaryId", substitute.mSalaryId);
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
  }
}
