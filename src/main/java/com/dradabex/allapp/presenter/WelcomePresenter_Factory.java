/*
 * Gives Dagger a way to obtain WelcomePresenter. Each get() or newInstance() call returns a new
 * presenter, and create() returns a single factory stored in a holder class that is initialised on
 * first access.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  @Override
  public WelcomePresenter get() {
    return newInstance();
  }

  public static WelcomePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WelcomePresenter newInstance() {
    return new WelcomePresenter();
  }

  private static final class InstanceHolder {
    private static final WelcomePresenter_Factory INSTANCE = new WelcomePresenter_Factory();
  }
}
