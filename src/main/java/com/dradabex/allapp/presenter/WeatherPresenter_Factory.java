/*
 * Provides WeatherPresenter instances for Dagger. Every get() creates a new presenter through
 * newInstance(), and create() returns the one factory object held by the lazily loaded
 * InstanceHolder class.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeatherPresenter_Factory implements Factory<WeatherPresenter> {
  @Override
  public WeatherPresenter get() {
    return newInstance();
  }

  public static WeatherPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeatherPresenter newInstance() {
    return new WeatherPresenter();
  }

  private static final class InstanceHolder {
    private static final WeatherPresenter_Factory INSTANCE = new WeatherPresenter_Factory();
  }
}
