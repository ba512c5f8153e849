/*
 * Dagger factory for ProjectBMapPresenter: get delegates to newInstance, which calls the
 * no-argument constructor, so each call yields a new presenter, while create returns one shared
 * factory kept in a holder class.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProjectBMapPresenter_Factory implements Factory<ProjectBMapPresenter> {
  @Override
  public ProjectBMapPresenter get() {
    return newInstance();
  }

  public static ProjectBMapPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectBMapPresenter newInstance() {
    return new ProjectBMapPresenter();
  }

  private static final class InstanceHolder {
    private static final ProjectBMapPresenter_Factory INSTANCE = new ProjectBMapPresenter_Factory();
  }
}
