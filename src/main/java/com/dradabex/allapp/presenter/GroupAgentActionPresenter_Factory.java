/*
 * Dagger factory for GroupAgentActionPresenter: create returns one shared factory, and get calls
 * the no-argument constructor for a new presenter on every call.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GroupAgentActionPresenter_Factory implements Factory<GroupAgentActionPresenter> {
  @Override
  public GroupAgentActionPresenter get() {
    return newInstance();
  }

  public static GroupAgentActionPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupAgentActionPresenter newInstance() {
    return new GroupAgentActionPresenter();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final GroupAgentActionPresenter_Factory INSTANCE = new GroupAgentActionPresenter_Factory();
  }
}
