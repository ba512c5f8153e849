/*
 * Dagger factory for GroupPresenter. A shared factory instance is created lazily in a holder
 * class, and each get() call returns a fresh presenter.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupPresenter_Factory implements Factory<GroupPresenter> {
  @Override
  public GroupPresenter get() {
    return newInstance();
  }

  public static GroupPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupPresenter newInstance() {
    return new GroupPresenter();
  }

  private static final class InstanceHolder {
    private static final GroupPresenter_Factory INSTANCE = new GroupPresenter_Factory();
  }
}
