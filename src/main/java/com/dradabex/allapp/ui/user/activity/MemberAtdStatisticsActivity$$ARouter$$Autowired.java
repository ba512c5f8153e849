/*
 * Copies the userId, projectId and groupId intent extras into the matching
 * MemberAtdStatisticsActivity fields when ARouter injects that activity. Each field keeps its
 * current value when the intent has no extras bundle or lacks that key, because that value is the
 * default passed to getString.
 */
package com.dradabex.allapp.ui.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MemberAtdStatisticsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberAtdStatisticsActivity substitute = (MemberAtdStatisticsActivity)target;
    // For example, extras holding only projectId leave mUserId and mGroupId as they were and
    // overwrite just mProjectId.
    substitute.mUserId = substitute.getIntent().getExtras() == null ? substitute.mUserId : substitute.getIntent().getExtras().getString("userId", substitute.mUserId);
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
    substitute.mGroupId = substitute.getIntent().getExtras() == null ? substitute.mGroupId : substitute.getIntent().getExtras().getString("groupId", substitute.mGroupId);
  }
}
