/*
 * Dagger factory for ProjectDetecterSettingPresenter: a single factory lives in the InstanceHolder
 * class and is returned by create, while get delegates to newInstance, which builds a new
 * presenter on every call.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ProjectDetecterSettingPresenter_Factory implements Factory<ProjectDetecterSettingPresenter> {
  @Override
  public ProjectDetecterSettingPresenter get() {
    return newInstance();
  }

  public static ProjectDetecterSettingPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProjectDetecterSettingPresenter newInstance() {
    return new ProjectDetecterSettingPresenter();
  }

  private static final class InstanceHolder {
    private static final ProjectDetecterSettingPresenter_Factory INSTANCE = new ProjectDetecterSettingPresenter_Factory();
  }
}
