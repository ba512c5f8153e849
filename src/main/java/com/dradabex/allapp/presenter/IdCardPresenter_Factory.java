/*
 * Dagger factory that builds IdCardPresenter through its no-argument constructor; create() returns
 * one shared factory from a lazily loaded holder class, while get() makes a new presenter on every
 * call.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class IdCardPresenter_Factory implements Factory<IdCardPresenter> {
  @Override
  public IdCardPresenter get() {
    return newInstance();
  }

  public static IdCardPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdCardPresenter newInstance() {
    return new IdCardPresenter();
  }

  private static final class InstanceHolder {
    private static final IdCardPresenter_Factory INSTANCE = new IdCardPresenter_Factory();
  }
}
