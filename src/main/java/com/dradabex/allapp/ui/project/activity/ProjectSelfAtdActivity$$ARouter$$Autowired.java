/*
 * Copies intent extras into a ProjectSelfAtdActivity: the string "projectId" into mProjectId and
 * the float "faceScore" into FACE_MATCH_SCORE, keeping each field's current value when the extra
 * is absent.
 */
package com.dradabex.allapp.ui.project.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectSelfAtdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object object) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectSelfAtdActivity substitute = (ProjectSelfAtdActivity)object;
    // getString is reached only when the extras Bundle exists; with no extras at all, mProjectId
    // keeps whatever it already held.
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
    substitute.FACE_MATCH_SCORE = substitute.getIntent().getFloatExtra("faceScore", substitute.FACE_MATCH_SCORE);
  }
}
