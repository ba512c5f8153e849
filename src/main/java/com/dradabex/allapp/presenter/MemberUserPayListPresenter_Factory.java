/*
 * Supplies MemberUserPayListPresenter instances: get and newInstance each build a new presenter,
 * while create returns one shared factory that a nested holder class builds the first time create
 * runs.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MemberUserPayListPresenter_Factory
    implements Factory<MemberUserPayListPresenter> {
  @Override
  public MemberUserPayListPresenter get() {
    return newInstance();
  }

  public static MemberUserPayListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberUserPayListPresenter newInstance() {
    return new MemberUserPayListPresenter();
  }

  private static final class InstanceHolder {
    private static final MemberUserPayListPresenter_Factory INSTANCE =
        new MemberUserPayListPresenter_Factory();
  }
}
