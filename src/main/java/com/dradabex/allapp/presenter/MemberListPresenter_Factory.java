/*
 * Dagger factory for MemberListPresenter: create() returns a shared factory, and every get() or
 * newInstance() call constructs a new presenter.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MemberListPresenter_Factory implements Factory<MemberListPresenter> {
  @Override
  public MemberListPresenter get() {
    return newInstance();
  }

  public static MemberListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberListPresenter newInstance() {
    return new MemberListPresenter();
  }

  private static final class InstanceHolder {
    private static final MemberListPresenter_Factory INSTANCE = new MemberListPresenter_Factory();
  }
}
