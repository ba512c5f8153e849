/*
 * Supplies MigrantSchoolMemberDetailActionPresenter instances as a Dagger Factory. Each get or
 * newInstance call builds a fresh presenter through the no-argument constructor, while create
 * always returns the single shared factory.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MigrantSchoolMemberDetailActionPresenter_Factory implements Factory<MigrantSchoolMemberDetailActionPresenter> {
  @Override
  public MigrantSchoolMemberDetailActionPresenter get() {
    return newInstance();
  }

  public static MigrantSchoolMemberDetailActionPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MigrantSchoolMemberDetailActionPresenter newInstance() {
    return new MigrantSchoolMemberDetailActionPresenter();
  }

  // The shared factory lives in this nested holder, which the JVM initializes once, on the first
  // call to create.
  private static final class InstanceHolder {
    private static final MigrantSchoolMemberDetailActionPresenter_Factory INSTANCE = new MigrantSchoolMemberDetailActionPresenter_Factory();
  }
}
