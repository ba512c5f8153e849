/*
 * Supplies GroupBillListPresenter instances to Dagger. get and newInstance build a new presenter
 * on every call, while create returns the single shared factory that InstanceHolder creates on
 * first use.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GroupBillListPresenter_Factory implements Factory<GroupBillListPresenter> {
  @Override
  public GroupBillListPresenter get() {
    return newInstance();
  }

  public static GroupBillListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupBillListPresenter newInstance() {
    return new GroupBillListPresenter();
  }

  private static final class InstanceHolder {
    private static final GroupBillListPresenter_Factory INSTANCE =
        new GroupBillListPresenter_Factory();
  }
}
