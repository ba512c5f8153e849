/*
 * Dagger factory for SupervisePlanJgzListPresenter: create hands out one shared factory, and each
 * get builds a new presenter, since the constructor takes no arguments.
 */
package com.dradabex.allapp.anquanjiandu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupervisePlanJgzListPresenter_Factory implements Factory<SupervisePlanJgzListPresenter> {
  @Override
  public SupervisePlanJgzListPresenter get() {
    return newInstance();
  }

  public static SupervisePlanJgzListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupervisePlanJgzListPresenter newInstance() {
    return new SupervisePlanJgzListPresenter();
  }

  // Holder class builds the shared factory once, on first use of create.
  private static final class InstanceHolder {
    private static final SupervisePlanJgzListPresenter_Factory INSTANCE = new SupervisePlanJgzListPresenter_Factory();
  }
}
