/*
 * Puts the parcelable "device" extra of VideoVlcLiveDetailActivity's intent into its mDevice
 * field. inject casts the target, so it must be that activity; when the intent carries no such
 * extra, mDevice becomes null.
 */
package com.dradabex.allapp.ui.video.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dradabex.ymlibrary.data.model.device.Device;

/**
 * Copies the camera passed as the "device" extra into the activity's autowired field.
 */
public class VideoVlcLiveDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoVlcLiveDetailActivity substitute = (VideoVlcLiveDetailActivity)target;
    substitute.mDevice = (Device) substitute.getIntent().getParcelableExtra("device");
  }
}
