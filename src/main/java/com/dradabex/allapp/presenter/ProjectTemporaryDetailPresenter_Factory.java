/*
 * Dagger factory for ProjectTemporaryDetailPresenter. create returns one shared factory held in a
 * lazily loaded holder class, while get and newInstance build a new presenter on every call,
 * because the constructor takes no dependencies.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProjectTemporaryDetailPresenter_Factory implements Factory<ProjectTemporaryDetailPresenter> {
  @Override
  public ProjectTemporaryDetailPresenter get() {
    return newInstance();
  }

  public static ProjectTemporaryDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectTemporaryDetailPresenter newInstance() {
    return new ProjectTemporaryDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final ProjectTemporaryDetailPresenter_Factory INSTANCE = new ProjectTemporaryDetailPresenter_Factory();
  }
}
