/*
 * When ARouter injects VideoListActivity, copies the "projectId" extra from the launching intent
 * into mProjectId.
 */
package com.dradabex.allapp.ui.video.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoListActivity substitute = (VideoListActivity)target;
    // With no extras bundle, or no "projectId" key in it, the field keeps the value it already
    // holds.
    substitute.mProjectId = substitute.getIntent().getExtras() == null ? substitute.mProjectId
        : substitute.getIntent().getExtras().getString("projectId", substitute.mProjectId);
  }
}
