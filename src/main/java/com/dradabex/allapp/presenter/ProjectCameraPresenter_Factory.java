/*
 * Dagger factory for ProjectCameraPresenter, which takes no dependencies, so get and newInstance
 * both simply construct a fresh presenter on every call.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProjectCameraPresenter_Factory implements Factory<ProjectCameraPresenter> {
  @Override
  public ProjectCameraPresenter get() {
    return newInstance();
  }

  public static ProjectCameraPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectCameraPresenter newInstance() {
    return new ProjectCameraPresenter();
  }

  /**
   * The holder class is initialized on first use of create, so the single factory instance is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ProjectCameraPresenter_Factory INSTANCE = new ProjectCameraPresenter_Factory();
  }
}
