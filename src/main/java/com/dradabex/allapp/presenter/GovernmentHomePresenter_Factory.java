/*
 * Dagger factory for GovernmentHomePresenter: it hands out one shared factory from create and
 * builds a new presenter on each get.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GovernmentHomePresenter_Factory implements Factory<GovernmentHomePresenter> {
  @Override
  public GovernmentHomePresenter get() {
    return newInstance();
  }

  public static GovernmentHomePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GovernmentHomePresenter newInstance() {
    return new GovernmentHomePresenter();
  }

  /**
   * The holder class makes the shared factory get created lazily, on first access.
   */
  private static final class InstanceHolder {
    private static final GovernmentHomePresenter_Factory INSTANCE = new GovernmentHomePresenter_Factory();
  }
}
