/*
 * Supplies ElevatorAllPresenter instances to Dagger. Each get or newInstance call builds a new
 * presenter, and create always returns the same factory, which a holder class creates lazily on
 * first access.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ElevatorAllPresenter_Factory implements Factory<ElevatorAllPresenter> {
  @Override
  public ElevatorAllPresenter get() {
    return newInstance();
  }

  public static ElevatorAllPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ElevatorAllPresenter newInstance() {
    return new ElevatorAllPresenter();
  }

  private static final class InstanceHolder {
    private static final ElevatorAllPresenter_Factory INSTANCE = new ElevatorAllPresenter_Factory();
  }
}
