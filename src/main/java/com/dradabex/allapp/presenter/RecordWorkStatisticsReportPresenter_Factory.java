/*
 * Supplies RecordWorkStatisticsReportPresenter instances for injection; create hands out one
 * shared factory, while each get builds a new presenter via newInstance.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordWorkStatisticsReportPresenter_Factory implements Factory<RecordWorkStatisticsReportPresenter> {
  @Override
  public RecordWorkStatisticsReportPresenter get() {
    return newInstance();
  }

  public static RecordWorkStatisticsReportPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecordWorkStatisticsReportPresenter newInstance() {
    return new RecordWorkStatisticsReportPresenter();
  }

  // Loaded only when create first runs, so the single factory is built lazily and exactly once,
  // under JVM class initialisation rules.
  private static final class InstanceHolder {
    private static final RecordWorkStatisticsReportPresenter_Factory INSTANCE = new RecordWorkStatisticsReportPresenter_Factory();
  }
}
