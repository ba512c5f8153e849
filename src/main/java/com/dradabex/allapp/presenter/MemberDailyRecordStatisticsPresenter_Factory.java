/*
 * Dagger factory for MemberDailyRecordStatisticsPresenter. The factory itself is a single shared
 * instance from create(), but each get() or newInstance() call returns a separate presenter.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MemberDailyRecordStatisticsPresenter_Factory implements Factory<MemberDailyRecordStatisticsPresenter> {
  @Override
  public MemberDailyRecordStatisticsPresenter get() {
    return newInstance();
  }

  public static MemberDailyRecordStatisticsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberDailyRecordStatisticsPresenter newInstance() {
    return new MemberDailyRecordStatisticsPresenter();
  }

  /**
   * Nested class, so the singleton is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final MemberDailyRecordStatisticsPresenter_Factory INSTANCE = new MemberDailyRecordStatisticsPresenter_Factory();
  }
}
