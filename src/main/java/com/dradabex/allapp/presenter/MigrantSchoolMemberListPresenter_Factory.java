/*
 * Supplies MigrantSchoolMemberListPresenter instances as a Dagger Factory. get delegates to
 * newInstance, which builds a new presenter each time with no arguments. create returns one shared
 * factory.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MigrantSchoolMemberListPresenter_Factory implements Factory<MigrantSchoolMemberListPresenter> {
  @Override
  public MigrantSchoolMemberListPresenter get() {
    return newInstance();
  }

  public static MigrantSchoolMemberListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MigrantSchoolMemberListPresenter newInstance() {
    return new MigrantSchoolMemberListPresenter();
  }

  // Holding the factory in a nested class delays its creation until create is first called, and it
  // is created once.
  private static final class InstanceHolder {
    private static final MigrantSchoolMemberListPresenter_Factory INSTANCE = new MigrantSchoolMemberListPresenter_Factory();
  }
}
