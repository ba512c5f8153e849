/*
 * Supplies SetupPresenter objects through the Factory interface; get() delegates to newInstance(),
 * which builds a new presenter on every call.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetupPresenter_Factory implements Factory<SetupPresenter> {
  @Override
  public SetupPresenter get() {
    return newInstance();
  }

  public static SetupPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetupPresenter newInstance() {
    return new SetupPresenter();
  }

  // Loaded on the first call to create(), so the one shared factory is built lazily and without
  // locking.
  private static final class InstanceHolder {
    private static final SetupPresenter_Factory INSTANCE = new SetupPresenter_Factory();
  }
}
