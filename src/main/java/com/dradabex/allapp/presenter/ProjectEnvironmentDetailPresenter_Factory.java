/*
 * Dagger factory for ProjectEnvironmentDetailPresenter, which has no constructor dependencies;
 * create returns one lazily built shared factory from its holder class, and get returns a new
 * presenter each time via newInstance.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProjectEnvironmentDetailPresenter_Factory implements Factory<ProjectEnvironmentDetailPresenter> {
  @Override
  public ProjectEnvironmentDetailPresenter get() {
    return newInstance();
  }

  public static ProjectEnvironmentDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectEnvironmentDetailPresenter newInstance() {
    return new ProjectEnvironmentDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final ProjectEnvironmentDetailPresenter_Factory INSTANCE = new ProjectEnvironmentDetailPresenter_Factory();
  }
}
