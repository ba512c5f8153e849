/*
 * When ARouter injects JgzMemberDetailActivity, this copies the jgzMemberId and jgzId extras from
 * the launching intent into the matching fields.
 */
package com.dradabex.allapp.ui.jgz.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JgzMemberDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JgzMemberDetailActivity substitute = (JgzMemberDetailActivity)target;
    // Each field keeps its prior value when the extras are absent or lack the key.
    // CommonSearchJgzMemberListActivity sends only jgzMemberId, so mJgzId is not set on that path.
    substitute.mJgzMemberId = substitute.getIntent().getExtras() == null ? substitute.mJgzMemberId : substitute.getIntent().getExtras().getString("jgzMemberId", substitute.mJgzMemberId);
    substitute.mJgzId = substitute.getIntent().getExtras() == null ? substitute.mJgzId : substitute.getIntent().getExtras().getString("jgzId", substitute.mJgzId);
  }
}
