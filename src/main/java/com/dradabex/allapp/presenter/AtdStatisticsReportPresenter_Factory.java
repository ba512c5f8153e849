/*
 * Dagger factory for AtdStatisticsReportPresenter, which has no dependencies. create() returns one
 * shared factory kept in a nested holder class, and each get() constructs a new presenter.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AtdStatisticsReportPresenter_Factory implements Factory<AtdStatisticsReportPresenter> {
  @Override
  public AtdStatisticsReportPresenter get() {
    return newInstance();
  }

  public static AtdStatisticsReportPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AtdStatisticsReportPresenter newInstance() {
    return new AtdStatisticsReportPresenter();
  }

  // The holder defers creating the factory until create() first touches this class.
  private static final class InstanceHolder {
    private static final AtdStatisticsReportPresenter_Factory INSTANCE = new AtdStatisticsReportPresenter_Factory();
  }
}
