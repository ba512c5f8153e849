/*
 * Dagger Factory for ComplaintDetailActionPresenter: create() hands out one shared factory kept in
 * a lazily initialised holder class, while get() and newInstance() build a new presenter on every
 * call, so the presenter itself is not shared.
 */
package com.dradabex.allapp.ui.complaint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ComplaintDetailActionPresenter_Factory implements Factory<ComplaintDetailActionPresenter> {
  @Override
  public ComplaintDetailActionPresenter get() {
    return newInstance();
  }

  public static ComplaintDetailActionPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComplaintDetailActionPresenter newInstance() {
    return new ComplaintDetailActionPresenter();
  }

  private static final class InstanceHolder {
    private static final ComplaintDetailActionPresenter_Factory INSTANCE = new ComplaintDetailActionPresenter_Factory();
  }
}
