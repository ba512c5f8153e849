/*
 * Supplies MigrantSchoolActivityActionPresenter instances as a Dagger Factory. get delegates to
 * newInstance, which calls the no-argument constructor each time, so no instance is cached. create
 * returns a single shared factory.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MigrantSchoolActivityActionPresenter_Factory implements Factory<MigrantSchoolActivityActionPresenter> {
  @Override
  public MigrantSchoolActivityActionPresenter get() {
    return newInstance();
  }

  public static MigrantSchoolActivityActionPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MigrantSchoolActivityActionPresenter newInstance() {
    return new MigrantSchoolActivityActionPresenter();
  }

  // The factory is built when this holder class is first initialized, which the JVM does once, on
  // the first call to create.
  private static final class InstanceHolder {
    private static final MigrantSchoolActivityActionPresenter_Factory INSTANCE = new MigrantSchoolActivityActionPresenter_Factory();
  }
}
