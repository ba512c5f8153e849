/*
 * Supplies MinePresenter instances as a Dagger Factory. get and newInstance build a new presenter
 * with no arguments on every call, and create returns one shared factory.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MinePresenter_Factory implements Factory<MinePresenter> {
  @Override
  public MinePresenter get() {
    return newInstance();
  }

  public static MinePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MinePresenter newInstance() {
    return new MinePresenter();
  }

  // The JVM initializes this holder once, on the first call to create, which builds the shared
  // factory lazily.
  private static final class InstanceHolder {
    private static final MinePresenter_Factory INSTANCE = new MinePresenter_Factory();
  }
}
