/*
 * A Dagger Factory for GroupPayListPresenter. get and newInstance return a new presenter each
 * time, and create hands back a single shared factory that the holder class builds on first use.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GroupPayListPresenter_Factory implements Factory<GroupPayListPresenter> {
  @Override
  public GroupPayListPresenter get() {
    return newInstance();
  }

  public static GroupPayListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupPayListPresenter newInstance() {
    return new GroupPayListPresenter();
  }

  private static final class InstanceHolder {
    private static final GroupPayListPresenter_Factory INSTANCE = new GroupPayListPresenter_Factory();
  }
}
