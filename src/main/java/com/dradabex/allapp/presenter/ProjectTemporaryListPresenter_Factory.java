/*
 * Dagger factory for ProjectTemporaryListPresenter. create hands out a single factory stored in a
 * lazily initialised holder class, and each call to get or newInstance constructs a separate
 * presenter with its no-argument constructor.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProjectTemporaryListPresenter_Factory implements Factory<ProjectTemporaryListPresenter> {
  @Override
  public ProjectTemporaryListPresenter get() {
    return newInstance();
  }

  public static ProjectTemporaryListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectTemporaryListPresenter newInstance() {
    return new ProjectTemporaryListPresenter();
  }

  private static final class InstanceHolder {
    private static final ProjectTemporaryListPresenter_Factory INSTANCE = new ProjectTemporaryListPresenter_Factory();
  }
}
