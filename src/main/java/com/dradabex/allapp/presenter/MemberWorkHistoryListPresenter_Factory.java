/*
 * Supplies MemberWorkHistoryListPresenter instances: get and newInstance each build a new
 * presenter with the no-argument constructor, while create returns one shared factory that a
 * nested holder class builds the first time create runs.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MemberWorkHistoryListPresenter_Factory
    implements Factory<MemberWorkHistoryListPresenter> {
  @Override
  public MemberWorkHistoryListPresenter get() {
    return newInstance();
  }

  public static MemberWorkHistoryListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberWorkHistoryListPresenter newInstance() {
    return new MemberWorkHistoryListPresenter();
  }

  private static final class InstanceHolder {
    private static final MemberWorkHistoryListPresenter_Factory INSTANCE =
        new MemberWorkHistoryListPresenter_Factory();
  }
}
