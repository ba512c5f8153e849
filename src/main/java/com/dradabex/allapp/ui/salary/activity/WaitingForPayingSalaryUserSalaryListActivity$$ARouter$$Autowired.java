/*
 * Copies the route extras into the user salary list activity's annotated fields when ARouter
 * injection runs. The two string ids fall back to the field's current value when the intent has no
 * extras bundle or lacks the key.
 */
package com.dradabex.allapp.ui.salary.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.ymlibrary.data.model.salary.GroupSalaryBean;

public class WaitingForPayingSalaryUserSalaryListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WaitingForPayingSalaryUserSalaryListActivity substitute = (WaitingForPayingSalaryUserSalaryListActivity)target;
    substitute.mSalaryId = substitute.getIntent().getExtras() == null ? substitute.mSalaryId : substitute.getIntent().getExtras().getString("groupSalaryId", substitute.mSalaryId);
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
    // The parcelable is read straight from the intent with no fallback, so a missing
    // "groupSalaryBean" extra leaves the field null.
    substitute.mGroupSalaryBean = (GroupSalaryBean)substitute.getIntent().getParcelableExtra("groupSalaryBean");
  }
}
