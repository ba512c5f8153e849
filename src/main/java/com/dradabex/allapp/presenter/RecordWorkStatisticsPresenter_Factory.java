/*
 * Dagger factory for RecordWorkStatisticsPresenter. create returns one shared factory from a
 * lazily loaded holder class, while get and newInstance build a new presenter each time. That new
 * presenter has no data type set yet.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RecordWorkStatisticsPresenter_Factory implements Factory<RecordWorkStatisticsPresenter> {
  @Override
  public RecordWorkStatisticsPresenter get() {
    return newInstance();
  }

  public static RecordWorkStatisticsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecordWorkStatisticsPresenter newInstance() {
    return new RecordWorkStatisticsPresenter();
  }

  private static final class InstanceHolder {
    private static final RecordWorkStatisticsPresenter_Factory INSTANCE = new RecordWorkStatisticsPresenter_Factory();
  }
}
