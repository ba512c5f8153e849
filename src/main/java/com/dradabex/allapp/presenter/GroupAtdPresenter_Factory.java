/*
 * Supplies GroupAtdPresenter instances to Dagger. get and newInstance build a new presenter each
 * time, while create returns a single shared factory that InstanceHolder creates on first use.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GroupAtdPresenter_Factory implements Factory<GroupAtdPresenter> {
  @Override
  public GroupAtdPresenter get() {
    return newInstance();
  }

  public static GroupAtdPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupAtdPresenter newInstance() {
    return new GroupAtdPresenter();
  }

  private static final class InstanceHolder {
    private static final GroupAtdPresenter_Factory INSTANCE = new GroupAtdPresenter_Factory();
  }
}
