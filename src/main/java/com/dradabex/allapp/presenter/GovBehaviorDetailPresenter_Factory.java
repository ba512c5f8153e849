/*
 * Supplies GovBehaviorDetailPresenter instances to Dagger. get and newInstance each build a new
 * presenter through the no-argument constructor, and create returns the single factory that the
 * nested holder class initialises on first use.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GovBehaviorDetailPresenter_Factory implements Factory<GovBehaviorDetailPresenter> {
  @Override
  public GovBehaviorDetailPresenter get() {
    return newInstance();
  }

  public static GovBehaviorDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GovBehaviorDetailPresenter newInstance() {
    return new GovBehaviorDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final GovBehaviorDetailPresenter_Factory INSTANCE = new GovBehaviorDetailPresenter_Factory();
  }
}
