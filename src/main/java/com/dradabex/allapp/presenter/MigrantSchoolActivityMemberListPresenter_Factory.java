/*
 * Supplies MigrantSchoolActivityMemberListPresenter instances as a Dagger Factory. get and
 * newInstance create a new presenter on every call, with no arguments, and create returns the same
 * factory each time.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MigrantSchoolActivityMemberListPresenter_Factory implements Factory<MigrantSchoolActivityMemberListPresenter> {
  @Override
  public MigrantSchoolActivityMemberListPresenter get() {
    return newInstance();
  }

  public static MigrantSchoolActivityMemberListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MigrantSchoolActivityMemberListPresenter newInstance() {
    return new MigrantSchoolActivityMemberListPresenter();
  }

  // Initializing this holder on the first call to create builds the shared factory lazily, and the
  // JVM guarantees it is built once.
  private static final class InstanceHolder {
    private static final MigrantSchoolActivityMemberListPresenter_Factory INSTANCE = new MigrantSchoolActivityMemberListPresenter_Factory();
  }
}
