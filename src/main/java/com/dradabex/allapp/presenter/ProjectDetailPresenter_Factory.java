/*
 * Dagger factory for ProjectDetailPresenter; get and newInstance each call the no-argument
 * constructor, and create returns the one factory held in the nested holder class.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProjectDetailPresenter_Factory implements Factory<ProjectDetailPresenter> {
  @Override
  public ProjectDetailPresenter get() {
    return newInstance();
  }

  public static ProjectDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectDetailPresenter newInstance() {
    return new ProjectDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final ProjectDetailPresenter_Factory INSTANCE = new ProjectDetailPresenter_Factory();
  }
}
