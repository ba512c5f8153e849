/*
 * A Dagger Factory for ProjectSalaryActionPresenter, which needs no dependencies. create returns
 * one shared factory, while get and newInstance each construct a new presenter.
 */
package com.dradabex.allapp.ui.projectSalary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProjectSalaryActionPresenter_Factory implements
    Factory<ProjectSalaryActionPresenter> {
  @Override
  public ProjectSalaryActionPresenter get() {
    return newInstance();
  }

  public static ProjectSalaryActionPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectSalaryActionPresenter newInstance() {
    return new ProjectSalaryActionPresenter();
  }

  /**
   * Java class initialisation builds INSTANCE only on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ProjectSalaryActionPresenter_Factory INSTANCE = new ProjectSalaryActionPresenter_Factory();
  }
}
