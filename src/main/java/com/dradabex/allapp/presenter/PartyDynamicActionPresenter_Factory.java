/*
 * Builds PartyDynamicActionPresenter objects for Dagger's Factory interface. get delegates to
 * newInstance, which calls the no-argument constructor each time, and create returns one lazily
 * created factory.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PartyDynamicActionPresenter_Factory implements Factory<PartyDynamicActionPresenter> {
  @Override
  public PartyDynamicActionPresenter get() {
    return newInstance();
  }

  public static PartyDynamicActionPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartyDynamicActionPresenter newInstance() {
    return new PartyDynamicActionPresenter();
  }

  /**
   * The nested holder defers creating the factory until create first reads INSTANCE, and the JVM
   * guarantees that initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final PartyDynamicActionPresenter_Factory INSTANCE = new PartyDynamicActionPresenter_Factory();
  }
}
