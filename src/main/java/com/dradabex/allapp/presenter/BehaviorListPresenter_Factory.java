/*
 * Dagger factory for BehaviorListPresenter, which has no dependencies. One shared factory comes
 * from a lazily loaded holder class, and each get() returns a new presenter.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BehaviorListPresenter_Factory implements Factory<BehaviorListPresenter> {
  @Override
  public BehaviorListPresenter get() {
    return newInstance();
  }

  public static BehaviorListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BehaviorListPresenter newInstance() {
    return new BehaviorListPresenter();
  }

  private static final class InstanceHolder {
    private static final BehaviorListPresenter_Factory INSTANCE = new BehaviorListPresenter_Factory();
  }
}
