/*
 * Dagger factory for ProjectWorkRecordPresenter. create returns one shared factory kept in a
 * lazily initialised holder class, while get and newInstance create a new presenter each time,
 * since its constructor takes nothing.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProjectWorkRecordPresenter_Factory implements Factory<ProjectWorkRecordPresenter> {
  @Override
  public ProjectWorkRecordPresenter get() {
    return newInstance();
  }

  public static ProjectWorkRecordPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectWorkRecordPresenter newInstance() {
    return new ProjectWorkRecordPresenter();
  }

  private static final class InstanceHolder {
    private static final ProjectWorkRecordPresenter_Factory INSTANCE = new ProjectWorkRecordPresenter_Factory();
  }
}
