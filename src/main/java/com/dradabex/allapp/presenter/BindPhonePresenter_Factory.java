/*
 * Dagger factory for BindPhonePresenter, which has no dependencies. create() always returns the
 * same factory held in a nested holder class, while get() builds a new presenter each time.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {
  @Override
  public BindPhonePresenter get() {
    return newInstance();
  }

  public static BindPhonePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BindPhonePresenter newInstance() {
    return new BindPhonePresenter();
  }

  private static final class InstanceHolder {
    private static final BindPhonePresenter_Factory INSTANCE = new BindPhonePresenter_Factory();
  }
}
