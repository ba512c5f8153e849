/*
 * Supplies EmptyPresenter instances to Dagger. Each get or newInstance builds a new presenter,
 * while create returns a single factory kept in a lazily initialised holder class.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EmptyPresenter_Factory implements Factory<EmptyPresenter> {
  @Override
  public EmptyPresenter get() {
    return newInstance();
  }

  public static EmptyPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyPresenter newInstance() {
    return new EmptyPresenter();
  }

  private static final class InstanceHolder {
    private static final EmptyPresenter_Factory INSTANCE = new EmptyPresenter_Factory();
  }
}
