/*
 * Copies the "jgzIdPath" string extra from the launching intent into
 * JgzTaskOrderListActivity.mIdPath when ARouter injects the activity. With no extras bundle, or no
 * value under that key, the field keeps its current value.
 */
package com.dradabex.allapp.ui.task.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JgzTaskOrderListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JgzTaskOrderListActivity substitute = (JgzTaskOrderListActivity)target;
    substitute.mIdPath = substitute.getIntent().getExtras() == null ? substitute.mIdPath : substitute.getIntent().getExtras().getString("jgzIdPath", substitute.mIdPath);
  }
}
