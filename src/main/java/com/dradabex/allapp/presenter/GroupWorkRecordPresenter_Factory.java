/*
 * Dagger factory for GroupWorkRecordPresenter. The factory is a lazily created singleton in a
 * holder class, and each get() constructs a new presenter.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupWorkRecordPresenter_Factory implements Factory<GroupWorkRecordPresenter> {
  @Override
  public GroupWorkRecordPresenter get() {
    return newInstance();
  }

  public static GroupWorkRecordPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupWorkRecordPresenter newInstance() {
    return new GroupWorkRecordPresenter();
  }

  private static final class InstanceHolder {
    private static final GroupWorkRecordPresenter_Factory INSTANCE = new GroupWorkRecordPresenter_Factory();
  }
}
