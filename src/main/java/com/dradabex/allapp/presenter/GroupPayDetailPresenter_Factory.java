/*
 * A Dagger Factory for GroupPayDetailPresenter. get creates a new presenter per call, each with
 * its own latch and buffer, while create returns the one factory built in InstanceHolder.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GroupPayDetailPresenter_Factory implements Factory<GroupPayDetailPresenter> {
  @Override
  public GroupPayDetailPresenter get() {
    return newInstance();
  }

  public static GroupPayDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupPayDetailPresenter newInstance() {
    return new GroupPayDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final GroupPayDetailPresenter_Factory INSTANCE = new GroupPayDetailPresenter_Factory();
  }
}
