/*
 * Dagger factory for ProjectUserAreaActionPresenter. create always returns the same factory from a
 * lazily loaded holder class, while get and newInstance make a new presenter per call through its
 * no-argument constructor.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProjectUserAreaActionPresenter_Factory implements Factory<ProjectUserAreaActionPresenter> {
  @Override
  public ProjectUserAreaActionPresenter get() {
    return newInstance();
  }

  public static ProjectUserAreaActionPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectUserAreaActionPresenter newInstance() {
    return new ProjectUserAreaActionPresenter();
  }

  private static final class InstanceHolder {
    private static final ProjectUserAreaActionPresenter_Factory INSTANCE = new ProjectUserAreaActionPresenter_Factory();
  }
}
