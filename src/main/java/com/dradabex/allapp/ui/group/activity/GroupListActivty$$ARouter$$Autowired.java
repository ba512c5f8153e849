/*
 * Copies launch extras into the group list activity's fields when it is routed to. The data type
 * is read as a serializable extra and assigned even when it is absent. The project id keeps its
 * current value when there are no extras or no such key.
 */
package com.dradabex.allapp.ui.group.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.allapp.ui.group.GroupDataType;

public class GroupListActivty$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupListActivty substitute = (GroupListActivty)target;
    substitute.mDataType = (GroupDataType) substitute.getIntent().getSerializableExtra("groupDataType");
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
  }
}
