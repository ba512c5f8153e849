/*
 * Dagger factory for ProjectMapClusterPresenter; the nested holder keeps the one factory that
 * create returns, and get calls newInstance, which constructs a fresh presenter with no arguments.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProjectMapClusterPresenter_Factory implements Factory<ProjectMapClusterPresenter> {
  @Override
  public ProjectMapClusterPresenter get() {
    return newInstance();
  }

  public static ProjectMapClusterPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectMapClusterPresenter newInstance() {
    return new ProjectMapClusterPresenter();
  }

  private static final class InstanceHolder {
    private static final ProjectMapClusterPresenter_Factory INSTANCE = new ProjectMapClusterPresenter_Factory();
  }
}
