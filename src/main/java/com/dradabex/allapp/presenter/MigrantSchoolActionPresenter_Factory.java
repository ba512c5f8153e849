/*
 * Supplies MigrantSchoolActionPresenter instances as a Dagger Factory. Every call to get or
 * newInstance builds a new presenter with no arguments, while create always hands back the same
 * factory object.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MigrantSchoolActionPresenter_Factory implements Factory<MigrantSchoolActionPresenter> {
  @Override
  public MigrantSchoolActionPresenter get() {
    return newInstance();
  }

  public static MigrantSchoolActionPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MigrantSchoolActionPresenter newInstance() {
    return new MigrantSchoolActionPresenter();
  }

  // The nested holder defers building the shared factory until create first reads it; JVM class
  // initialization makes that happen once.
  private static final class InstanceHolder {
    private static final MigrantSchoolActionPresenter_Factory INSTANCE = new MigrantSchoolActionPresenter_Factory();
  }
}
