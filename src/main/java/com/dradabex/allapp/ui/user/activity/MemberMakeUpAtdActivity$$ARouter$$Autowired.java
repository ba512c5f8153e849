/*
 * Copies routed navigation extras into the fields of the MemberMakeUpAtdActivity it is given when
 * ARouter injects it. Each string field keeps its current value when the intent has no extras
 * bundle or lacks the key, so the field initializers act as defaults.
 */
package com.dradabex.allapp.ui.user.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MemberMakeUpAtdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberMakeUpAtdActivity substitute = (MemberMakeUpAtdActivity)target;
    substitute.mUserId = substitute.getIntent().getExtras() == null ? substitute.mUserId : substitute.getIntent().getExtras().getString("userId", substitute.mUserId);
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
    substitute.mGroupId = substitute.getIntent().getExtras() == null ? substitute.mGroupId : substitute.getIntent().getExtras().getString("groupId", substitute.mGroupId);
    // The face score is read straight from the intent, not from the extras bundle; getFloatExtra
    // returns the current field value (0.6F from its initializer) when the key is absent.
    substitute.FACE_MATCH_SCORE = substitute.getIntent().getFloatExtra("faceScore", substitute.FACE_MATCH_SCORE);
  }
}
