/*
 * Dagger factory for MemberInProjectPresenter: one shared factory comes from create(), and get()
 * or newInstance() builds a fresh presenter per call.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MemberInProjectPresenter_Factory implements Factory<MemberInProjectPresenter> {
  @Override
  public MemberInProjectPresenter get() {
    return newInstance();
  }

  public static MemberInProjectPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MemberInProjectPresenter newInstance() {
    return new MemberInProjectPresenter();
  }

  /**
   * The holder class defers creating INSTANCE until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final MemberInProjectPresenter_Factory INSTANCE = new MemberInProjectPresenter_Factory();
  }
}
