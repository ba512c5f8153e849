/*
 * Dagger factory for ProjectStatisticsPresenter; the presenter needs no dependencies, so
 * newInstance calls its empty constructor, get delegates to it, and create returns the holder's
 * one factory.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProjectStatisticsPresenter_Factory implements Factory<ProjectStatisticsPresenter> {
  @Override
  public ProjectStatisticsPresenter get() {
    return newInstance();
  }

  public static ProjectStatisticsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectStatisticsPresenter newInstance() {
    return new ProjectStatisticsPresenter();
  }

  private static final class InstanceHolder {
    private static final ProjectStatisticsPresenter_Factory INSTANCE = new ProjectStatisticsPresenter_Factory();
  }
}
