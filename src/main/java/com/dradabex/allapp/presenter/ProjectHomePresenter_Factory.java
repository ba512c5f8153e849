/*
 * Dagger factory for ProjectHomePresenter; get delegates to newInstance, which calls the
 * no-argument constructor, and create returns the single factory held in InstanceHolder.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProjectHomePresenter_Factory implements Factory<ProjectHomePresenter> {
  @Override
  public ProjectHomePresenter get() {
    return newInstance();
  }

  public static ProjectHomePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectHomePresenter newInstance() {
    return new ProjectHomePresenter();
  }

  private static final class InstanceHolder {
    private static final ProjectHomePresenter_Factory INSTANCE = new ProjectHomePresenter_Factory();
  }
}
