/*
 * Supplies TowerAllPresenter objects to Dagger. get() and newInstance() build a new presenter on
 * every call, while create() returns one shared factory that the holder class builds on first use.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TowerAllPresenter_Factory implements Factory<TowerAllPresenter> {
  @Override
  public TowerAllPresenter get() {
    return newInstance();
  }

  public static TowerAllPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TowerAllPresenter newInstance() {
    return new TowerAllPresenter();
  }

  private static final class InstanceHolder {
    private static final TowerAllPresenter_Factory INSTANCE = new TowerAllPresenter_Factory();
  }
}
