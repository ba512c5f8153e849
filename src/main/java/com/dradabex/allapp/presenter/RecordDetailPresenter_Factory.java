/*
 * Dagger factory for RecordDetailPresenter. create returns the single factory held by a lazily
 * loaded holder class, and get and newInstance build a new presenter on every call.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RecordDetailPresenter_Factory implements Factory<RecordDetailPresenter> {
  @Override
  public RecordDetailPresenter get() {
    return newInstance();
  }

  public static RecordDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecordDetailPresenter newInstance() {
    return new RecordDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final RecordDetailPresenter_Factory INSTANCE = new RecordDetailPresenter_Factory();
  }
}
