/*
 * Dagger factory that builds KeyPostProjectListPresenter through its no-argument constructor;
 * create() returns one shared factory from a holder class that the JVM initializes only on first
 * use, while get() makes a new presenter on every call.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class KeyPostProjectListPresenter_Factory implements Factory<KeyPostProjectListPresenter> {
  @Override
  public KeyPostProjectListPresenter get() {
    return newInstance();
  }

  public static KeyPostProjectListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeyPostProjectListPresenter newInstance() {
    return new KeyPostProjectListPresenter();
  }

  private static final class InstanceHolder {
    private static final KeyPostProjectListPresenter_Factory INSTANCE = new KeyPostProjectListPresenter_Factory();
  }
}
