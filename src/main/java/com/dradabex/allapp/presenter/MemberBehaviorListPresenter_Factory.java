/*
 * Dagger factory for MemberBehaviorListPresenter: create() returns one shared factory, while get()
 * and newInstance() build a new presenter through the no-argument constructor on every call.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MemberBehaviorListPresenter_Factory implements Factory<MemberBehaviorListPresenter> {
  @Override
  public MemberBehaviorListPresenter get() {
    return newInstance();
  }

  public static MemberBehaviorListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberBehaviorListPresenter newInstance() {
    return new MemberBehaviorListPresenter();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, on first access.
   */
  private static final class InstanceHolder {
    private static final MemberBehaviorListPresenter_Factory INSTANCE = new MemberBehaviorListPresenter_Factory();
  }
}
