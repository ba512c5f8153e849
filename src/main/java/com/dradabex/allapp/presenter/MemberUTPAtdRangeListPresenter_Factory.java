/*
 * Dagger factory for MemberUTPAtdRangeListPresenter that hands out new presenters built by the
 * no-argument constructor.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberUTPAtdRangeListPresenter_Factory implements Factory<MemberUTPAtdRangeListPresenter> {
  @Override
  public MemberUTPAtdRangeListPresenter get() {
    return newInstance();
  }

  public static MemberUTPAtdRangeListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberUTPAtdRangeListPresenter newInstance() {
    return new MemberUTPAtdRangeListPresenter();
  }

  // The factory is created once, on the first call to create, when this nested holder class is
  // first used.
  private static final class InstanceHolder {
    private static final MemberUTPAtdRangeListPresenter_Factory INSTANCE = new MemberUTPAtdRangeListPresenter_Factory();
  }
}
