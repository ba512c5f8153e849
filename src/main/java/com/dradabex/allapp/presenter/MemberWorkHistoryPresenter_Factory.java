/*
 * Supplies MemberWorkHistoryPresenter instances as a Dagger Factory. get and newInstance each
 * build a new presenter with the no-argument constructor, and create returns one shared factory.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberWorkHistoryPresenter_Factory implements Factory<MemberWorkHistoryPresenter> {
  @Override
  public MemberWorkHistoryPresenter get() {
    return newInstance();
  }

  public static MemberWorkHistoryPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberWorkHistoryPresenter newInstance() {
    return new MemberWorkHistoryPresenter();
  }

  // The holder class is initialized on first access, so the shared factory is created lazily and
  // only once.
  private static final class InstanceHolder {
    private static final MemberWorkHistoryPresenter_Factory INSTANCE = new MemberWorkHistoryPresenter_Factory();
  }
}
