/*
 * Dagger factory for MemberSelfAtdPresenter; get builds a new presenter each time through the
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
public final class MemberSelfAtdPresenter_Factory implements Factory<MemberSelfAtdPresenter> {
  @Override
  public MemberSelfAtdPresenter get() {
    return newInstance();
  }

  public static MemberSelfAtdPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberSelfAtdPresenter newInstance() {
    return new MemberSelfAtdPresenter();
  }

  // The shared factory instance is created when create first reads this holder class.
  private static final class InstanceHolder {
    private static final MemberSelfAtdPresenter_Factory INSTANCE = new MemberSelfAtdPresenter_Factory();
  }
}
