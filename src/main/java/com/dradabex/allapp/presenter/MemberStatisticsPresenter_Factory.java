/*
 * Dagger factory for MemberStatisticsPresenter; each get call returns a newly constructed
 * presenter, while create returns one shared factory.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberStatisticsPresenter_Factory implements Factory<MemberStatisticsPresenter> {
  @Override
  public MemberStatisticsPresenter get() {
    return newInstance();
  }

  public static MemberStatisticsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberStatisticsPresenter newInstance() {
    return new MemberStatisticsPresenter();
  }

  // The holder class delays building the single factory instance until create first reads it.
  private static final class InstanceHolder {
    private static final MemberStatisticsPresenter_Factory INSTANCE = new MemberStatisticsPresenter_Factory();
  }
}
