/*
 * Dagger factory for GovBehaviorListPresenter: get builds a new presenter on every call through
 * the no-argument constructor, while create hands out one shared factory.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GovBehaviorListPresenter_Factory implements Factory<GovBehaviorListPresenter> {
  @Override
  public GovBehaviorListPresenter get() {
    return newInstance();
  }

  public static GovBehaviorListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GovBehaviorListPresenter newInstance() {
    return new GovBehaviorListPresenter();
  }

  /**
   * The holder class defers creating the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final GovBehaviorListPresenter_Factory INSTANCE = new GovBehaviorListPresenter_Factory();
  }
}
