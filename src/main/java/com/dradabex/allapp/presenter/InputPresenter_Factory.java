/*
 * Dagger factory that builds InputPresenter through its no-argument constructor; create() returns
 * one shared factory from a lazily loaded holder class, while get() makes a new presenter on every
 * call.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class InputPresenter_Factory implements Factory<InputPresenter> {
  @Override
  public InputPresenter get() {
    return newInstance();
  }

  public static InputPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InputPresenter newInstance() {
    return new InputPresenter();
  }

  private static final class InstanceHolder {
    private static final InputPresenter_Factory INSTANCE = new InputPresenter_Factory();
  }
}
