/*
 * A Dagger Factory for GroupDetailPresenter. get builds a new presenter on every call, while
 * create returns one shared factory that the nested holder class builds on first use.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GroupDetailPresenter_Factory implements Factory<GroupDetailPresenter> {
  @Override
  public GroupDetailPresenter get() {
    return newInstance();
  }

  public static GroupDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupDetailPresenter newInstance() {
    return new GroupDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final GroupDetailPresenter_Factory INSTANCE = new GroupDetailPresenter_Factory();
  }
}
