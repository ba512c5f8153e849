/*
 * Dagger factory for GroupSalaryDetailPresenter. The no-argument constructor is called on each
 * get(), and create() always returns the same factory from its holder class.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupSalaryDetailPresenter_Factory implements Factory<GroupSalaryDetailPresenter> {
  @Override
  public GroupSalaryDetailPresenter get() {
    return newInstance();
  }

  public static GroupSalaryDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupSalaryDetailPresenter newInstance() {
    return new GroupSalaryDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final GroupSalaryDetailPresenter_Factory INSTANCE = new GroupSalaryDetailPresenter_Factory();
  }
}
