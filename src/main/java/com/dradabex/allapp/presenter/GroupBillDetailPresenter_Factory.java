/*
 * Supplies GroupBillDetailPresenter instances to Dagger. get and newInstance each return a new
 * presenter through its no-argument constructor, while create hands out the one factory that
 * InstanceHolder creates on first use.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GroupBillDetailPresenter_Factory implements Factory<GroupBillDetailPresenter> {
  @Override
  public GroupBillDetailPresenter get() {
    return newInstance();
  }

  public static GroupBillDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupBillDetailPresenter newInstance() {
    return new GroupBillDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final GroupBillDetailPresenter_Factory INSTANCE =
        new GroupBillDetailPresenter_Factory();
  }
}
