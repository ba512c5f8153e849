/*
 * Supplies MigrantSchoolActivityListPresenter instances as a Dagger Factory. get and newInstance
 * each create a fresh presenter with no arguments. create returns one shared factory.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MigrantSchoolActivityListPresenter_Factory implements Factory<MigrantSchoolActivityListPresenter> {
  @Override
  public MigrantSchoolActivityListPresenter get() {
    return newInstance();
  }

  public static MigrantSchoolActivityListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MigrantSchoolActivityListPresenter newInstance() {
    return new MigrantSchoolActivityListPresenter();
  }

  // The holder class is initialized on first access, so the shared factory is created lazily and
  // exactly once.
  private static final class InstanceHolder {
    private static final MigrantSchoolActivityListPresenter_Factory INSTANCE = new MigrantSchoolActivityListPresenter_Factory();
  }
}
