/*
 * Supplies MigrantSchoolListPresenter instances as a Dagger Factory. get and newInstance build a
 * new presenter with no arguments on each call, and create returns one shared factory.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MigrantSchoolListPresenter_Factory implements Factory<MigrantSchoolListPresenter> {
  @Override
  public MigrantSchoolListPresenter get() {
    return newInstance();
  }

  public static MigrantSchoolListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MigrantSchoolListPresenter newInstance() {
    return new MigrantSchoolListPresenter();
  }

  // The holder class is initialized on first access, so the shared factory is created once and
  // lazily.
  private static final class InstanceHolder {
    private static final MigrantSchoolListPresenter_Factory INSTANCE = new MigrantSchoolListPresenter_Factory();
  }
}
