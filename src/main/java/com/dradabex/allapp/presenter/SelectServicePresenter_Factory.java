/*
 * Supplies SelectServicePresenter objects through the Factory interface; get() delegates to
 * newInstance(), which builds a new presenter on every call.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectServicePresenter_Factory implements Factory<SelectServicePresenter> {
  @Override
  public SelectServicePresenter get() {
    return newInstance();
  }

  public static SelectServicePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectServicePresenter newInstance() {
    return new SelectServicePresenter();
  }

  // Loaded on the first call to create(), so the one shared factory is built lazily and without
  // locking.
  private static final class InstanceHolder {
    private static final SelectServicePresenter_Factory INSTANCE = new SelectServicePresenter_Factory();
  }
}
