/*
 * Dagger factory that builds MemberRealInfoPresenter through its no-argument injectable
 * constructor, returning a new presenter on every get call.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberRealInfoPresenter_Factory implements Factory<MemberRealInfoPresenter> {
  @Override
  public MemberRealInfoPresenter get() {
    return newInstance();
  }

  public static MemberRealInfoPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberRealInfoPresenter newInstance() {
    return new MemberRealInfoPresenter();
  }

  // A single factory instance is held in a nested class, so it is created the first time create is
  // called.
  private static final class InstanceHolder {
    private static final MemberRealInfoPresenter_Factory INSTANCE = new MemberRealInfoPresenter_Factory();
  }
}
