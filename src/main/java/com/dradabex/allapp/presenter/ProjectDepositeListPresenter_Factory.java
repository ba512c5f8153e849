/*
 * Dagger factory for ProjectDepositeListPresenter; create hands out one shared factory from its
 * holder class, and every get call goes through newInstance to build a new presenter.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProjectDepositeListPresenter_Factory implements Factory<ProjectDepositeListPresenter> {
  @Override
  public ProjectDepositeListPresenter get() {
    return newInstance();
  }

  public static ProjectDepositeListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectDepositeListPresenter newInstance() {
    return new ProjectDepositeListPresenter();
  }

  private static final class InstanceHolder {
    private static final ProjectDepositeListPresenter_Factory INSTANCE = new ProjectDepositeListPresenter_Factory();
  }
}
