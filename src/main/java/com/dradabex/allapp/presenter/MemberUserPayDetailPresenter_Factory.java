/*
 * Supplies MemberUserPayDetailPresenter instances: get and newInstance each build a new presenter
 * with the no-argument constructor, while create returns one shared factory that a nested holder
 * class builds the first time create runs.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MemberUserPayDetailPresenter_Factory
    implements Factory<MemberUserPayDetailPresenter> {
  @Override
  public MemberUserPayDetailPresenter get() {
    return newInstance();
  }

  public static MemberUserPayDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberUserPayDetailPresenter newInstance() {
    return new MemberUserPayDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final MemberUserPayDetailPresenter_Factory INSTANCE =
        new MemberUserPayDetailPresenter_Factory();
  }
}
