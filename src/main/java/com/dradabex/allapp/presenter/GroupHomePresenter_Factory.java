/*
 * A Dagger Factory for GroupHomePresenter. get and newInstance build a new presenter each time,
 * and create returns the single factory held in InstanceHolder.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GroupHomePresenter_Factory implements Factory<GroupHomePresenter> {
  @Override
  public GroupHomePresenter get() {
    return newInstance();
  }

  public static GroupHomePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupHomePresenter newInstance() {
    return new GroupHomePresenter();
  }

  private static final class InstanceHolder {
    private static final GroupHomePresenter_Factory INSTANCE = new GroupHomePresenter_Factory();
  }
}
