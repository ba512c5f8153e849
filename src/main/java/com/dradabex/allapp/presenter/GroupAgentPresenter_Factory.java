/*
 * Supplies GroupAgentPresenter instances to Dagger. get and newInstance each build a fresh
 * presenter through its no-argument constructor, while create returns one shared factory that
 * InstanceHolder creates on first use.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GroupAgentPresenter_Factory implements Factory<GroupAgentPresenter> {
  @Override
  public GroupAgentPresenter get() {
    return newInstance();
  }

  public static GroupAgentPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupAgentPresenter newInstance() {
    return new GroupAgentPresenter();
  }

  private static final class InstanceHolder {
    private static final GroupAgentPresenter_Factory INSTANCE = new GroupAgentPresenter_Factory();
  }
}
