/*
 * Dagger factory for ProjectListPresenter; each get builds a new presenter through newInstance,
 * while create always returns the same factory instance from the holder class.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProjectListPresenter_Factory implements Factory<ProjectListPresenter> {
  @Override
  public ProjectListPresenter get() {
    return newInstance();
  }

  public static ProjectListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectListPresenter newInstance() {
    return new ProjectListPresenter();
  }

  private static final class InstanceHolder {
    private static final ProjectListPresenter_Factory INSTANCE = new ProjectListPresenter_Factory();
  }
}
