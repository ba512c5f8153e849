/*
 * Dagger factory for MemberDetailPresenter: create() hands out a shared factory, and get()
 * delegates to newInstance(), which constructs a new presenter each time.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MemberDetailPresenter_Factory implements Factory<MemberDetailPresenter> {
  @Override
  public MemberDetailPresenter get() {
    return newInstance();
  }

  public static MemberDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberDetailPresenter newInstance() {
    return new MemberDetailPresenter();
  }

  private static final class InstanceHolder {
    private static final MemberDetailPresenter_Factory INSTANCE = new MemberDetailPresenter_Factory();
  }
}
