/*
 * Dagger factory for VideoIvmsPlayBackDetailPresenter. create hands out one lazily built shared
 * factory, while get and newInstance call the no-argument constructor and return a new presenter
 * each time.
 */
package com.dradabex.allapp.ui.video.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class VideoIvmsPlayBackDetailPresenter_Factory implements Factory<VideoIvmsPlayBackDetailPresenter> {
  @Override
  public VideoIvmsPlayBackDetailPresenter get() {
    return newInstance();
  }

  public static VideoIvmsPlayBackDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoIvmsPlayBackDetailPresenter newInstance() {
    return new VideoIvmsPlayBackDetailPresenter();
  }

  /**
   * Holder class that delays creating the shared factory until create first runs, relying on JVM
   * class initialisation for thread safety.
   */
  private static final class InstanceHolder {
    private static final VideoIvmsPlayBackDetailPresenter_Factory INSTANCE = new VideoIvmsPlayBackDetailPresenter_Factory();
  }
}
