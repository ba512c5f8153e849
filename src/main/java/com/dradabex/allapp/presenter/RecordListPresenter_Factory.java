/*
 * Dagger factory for RecordListPresenter. create gives back one factory kept in a lazily
 * initialised holder class, and every get or newInstance call constructs a new presenter.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RecordListPresenter_Factory implements Factory<RecordListPresenter> {
  @Override
  public RecordListPresenter get() {
    return newInstance();
  }

  public static RecordListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecordListPresenter newInstance() {
    return new RecordListPresenter();
  }

  private static final class InstanceHolder {
    private static final RecordListPresenter_Factory INSTANCE = new RecordListPresenter_Factory();
  }
}
