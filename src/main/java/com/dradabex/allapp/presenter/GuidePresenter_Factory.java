/*
 * Dagger factory for GuidePresenter. The factory is a lazily created singleton in a holder class,
 * and each get() builds a new presenter.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuidePresenter_Factory implements Factory<GuidePresenter> {
  @Override
  public GuidePresenter get() {
    return newInstance();
  }

  public static GuidePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuidePresenter newInstance() {
    return new GuidePresenter();
  }

  private static final class InstanceHolder {
    private static final GuidePresenter_Factory INSTANCE = new GuidePresenter_Factory();
  }
}
