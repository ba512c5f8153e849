/*
 * Dagger factory for VideoListPresenter. create returns a single shared factory, and get delegates
 * to newInstance, which builds a new presenter with its no-argument constructor on every call.
 */
package com.dradabex.allapp.ui.video.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class VideoListPresenter_Factory implements Factory<VideoListPresenter> {
  @Override
  public VideoListPresenter get() {
    return newInstance();
  }

  public static VideoListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoListPresenter newInstance() {
    return new VideoListPresenter();
  }

  /**
   * The shared instance is built when this class is first loaded, which happens on the first call
   * to create.
   */
  private static final class InstanceHolder {
    private static final VideoListPresenter_Factory INSTANCE = new VideoListPresenter_Factory();
  }
}
