/*
 * Dagger factory for GroupActionUserPresenter: create returns a single shared factory, and get
 * builds a new presenter each time, with no dependencies.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GroupActionUserPresenter_Factory implements Factory<GroupActionUserPresenter> {
  @Override
  public GroupActionUserPresenter get() {
    return newInstance();
  }

  public static GroupActionUserPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupActionUserPresenter newInstance() {
    return new GroupActionUserPresenter();
  }

  /**
   * Lazy holder: INSTANCE is built when create first reads it.
   */
  private static final class InstanceHolder {
    private static final GroupActionUserPresenter_Factory INSTANCE = new GroupActionUserPresenter_Factory();
  }
}
