/*
 * Dagger factory for ProjectSurveyPresenter; get delegates to newInstance, which constructs a new
 * presenter each time, and create returns the single factory kept in the holder class.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProjectSurveyPresenter_Factory implements Factory<ProjectSurveyPresenter> {
  @Override
  public ProjectSurveyPresenter get() {
    return newInstance();
  }

  public static ProjectSurveyPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectSurveyPresenter newInstance() {
    return new ProjectSurveyPresenter();
  }

  private static final class InstanceHolder {
    private static final ProjectSurveyPresenter_Factory INSTANCE = new ProjectSurveyPresenter_Factory();
  }
}
