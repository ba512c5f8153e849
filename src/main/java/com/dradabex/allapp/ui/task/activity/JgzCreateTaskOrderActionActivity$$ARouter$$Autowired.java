/*
 * Fills JgzCreateTaskOrderActionActivity.mJgzIdPath from the launching Intent's extras under the
 * key "jgzIdPath".
 */
package com.dradabex.allapp.ui.task.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JgzCreateTaskOrderActionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JgzCreateTaskOrderActionActivity substitute = (JgzCreateTaskOrderActionActivity)target;
    // With no extras bundle, or with no such key, the field keeps its existing value, because that
    // value is also the getString default.
    substitute.mJgzIdPath = substitute.getIntent().getExtras() == null ? substitute.mJgzIdPath : substitute.getIntent().getExtras().getString("jgzIdPath", substitute.mJgzIdPath);
  }
}
