/*
 * Dagger factory for GroupPayUserListPresenter. A single factory instance sits in a holder class
 * that loads only when create() is first called, and get() builds a new presenter on every call.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupPayUserListPresenter_Factory implements Factory<GroupPayUserListPresenter> {
  @Override
  public GroupPayUserListPresenter get() {
    return newInstance();
  }

  public static GroupPayUserListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupPayUserListPresenter newInstance() {
    return new GroupPayUserListPresenter();
  }

  private static final class InstanceHolder {
    private static final GroupPayUserListPresenter_Factory INSTANCE = new GroupPayUserListPresenter_Factory();
  }
}
