/*
 * A Dagger Factory for GroupListPresenter. get builds a fresh presenter each time, so the data
 * type must be set on each instance, and create returns the one lazily built factory.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GroupListPresenter_Factory implements Factory<GroupListPresenter> {
  @Override
  public GroupListPresenter get() {
    return newInstance();
  }

  public static GroupListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupListPresenter newInstance() {
    return new GroupListPresenter();
  }

  private static final class InstanceHolder {
    private static final GroupListPresenter_Factory INSTANCE = new GroupListPresenter_Factory();
  }
}
