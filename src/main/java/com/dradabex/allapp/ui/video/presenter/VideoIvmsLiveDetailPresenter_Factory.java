/*
 * Dagger factory that builds VideoIvmsLiveDetailPresenter through its no-argument @Inject
 * constructor. create returns one shared factory, while get and newInstance build a new presenter
 * on every call.
 */
package com.dradabex.allapp.ui.video.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class VideoIvmsLiveDetailPresenter_Factory implements Factory<VideoIvmsLiveDetailPresenter> {
  @Override
  public VideoIvmsLiveDetailPresenter get() {
    return newInstance();
  }

  public static VideoIvmsLiveDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoIvmsLiveDetailPresenter newInstance() {
    return new VideoIvmsLiveDetailPresenter();
  }

  /**
   * This holder class is only initialised on first use of create, and class-initialisation rules
   * make that single instance thread-safe.
   */
  private static final class InstanceHolder {
    private static final VideoIvmsLiveDetailPresenter_Factory INSTANCE = new VideoIvmsLiveDetailPresenter_Factory();
  }
}
