/*
 * A Dagger Factory for GroupManagerPresenter. get and newInstance call its no-argument constructor
 * every time, while create returns a single factory built when InstanceHolder is first loaded.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GroupManagerPresenter_Factory implements Factory<GroupManagerPresenter> {
  @Override
  public GroupManagerPresenter get() {
    return newInstance();
  }

  public static GroupManagerPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupManagerPresenter newInstance() {
    return new GroupManagerPresenter();
  }

  private static final class InstanceHolder {
    private static final GroupManagerPresenter_Factory INSTANCE = new GroupManagerPresenter_Factory();
  }
}
