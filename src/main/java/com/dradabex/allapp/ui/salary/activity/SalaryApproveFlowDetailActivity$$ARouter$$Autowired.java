/*
 * Copies the "groupSalaryId" string extra from the launching Intent into the approval flow
 * activity's mGroupSalaryId during ARouter injection.
 */
package com.dradabex.allapp.ui.salary.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SalaryApproveFlowDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SalaryApproveFlowDetailActivity substitute = (SalaryApproveFlowDetailActivity)target;
    // When the Intent has no extras bundle, or the key is missing, mGroupSalaryId keeps its
    // current value.
    substitute.mGroupSalaryId = substitute.getIntent().getExtras() == null ? substitute.mGroupSalaryId : substitute.getIntent().getExtras().getString("groupSalaryId", substitute.mGroupSalaryId);
  }
}
