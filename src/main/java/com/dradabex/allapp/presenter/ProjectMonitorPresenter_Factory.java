/*
 * Dagger factory for ProjectMonitorPresenter; create returns a single shared factory from
 * InstanceHolder, and get builds a new presenter through newInstance on every call.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProjectMonitorPresenter_Factory implements Factory<ProjectMonitorPresenter> {
  @Override
  public ProjectMonitorPresenter get() {
    return newInstance();
  }

  public static ProjectMonitorPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectMonitorPresenter newInstance() {
    return new ProjectMonitorPresenter();
  }

  private static final class InstanceHolder {
    private static final ProjectMonitorPresenter_Factory INSTANCE = new ProjectMonitorPresenter_Factory();
  }
}
