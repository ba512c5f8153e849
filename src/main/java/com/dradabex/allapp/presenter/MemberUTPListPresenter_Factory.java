/*
 * Dagger factory for MemberUTPListPresenter; each get builds a new presenter with the no-argument
 * constructor.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberUTPListPresenter_Factory implements Factory<MemberUTPListPresenter> {
  @Override
  public MemberUTPListPresenter get() {
    return newInstance();
  }

  public static MemberUTPListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberUTPListPresenter newInstance() {
    return new MemberUTPListPresenter();
  }

  // The factory is created once, when create first reads this nested holder class.
  private static final class InstanceHolder {
    private static final MemberUTPListPresenter_Factory INSTANCE = new MemberUTPListPresenter_Factory();
  }
}
