/*
 * Dagger Factory for ComplaintListPresenter: create() returns one shared factory from a lazily
 * initialised holder class, while get() and newInstance() build a new presenter each time.
 */
package com.dradabex.allapp.ui.complaint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ComplaintListPresenter_Factory implements Factory<ComplaintListPresenter> {
  @Override
  public ComplaintListPresenter get() {
    return newInstance();
  }

  public static ComplaintListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComplaintListPresenter newInstance() {
    return new ComplaintListPresenter();
  }

  private static final class InstanceHolder {
    private static final ComplaintListPresenter_Factory INSTANCE = new ComplaintListPresenter_Factory();
  }
}
