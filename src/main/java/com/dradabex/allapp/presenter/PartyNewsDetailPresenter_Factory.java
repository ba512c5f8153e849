/*
 * Supplies PartyNewsDetailPresenter objects through Dagger's Factory interface. Every get or
 * newInstance call constructs a new presenter, while create reuses one shared factory.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PartyNewsDetailPresenter_Factory implements Factory<PartyNewsDetailPresenter> {
  @Override
  public PartyNewsDetailPresenter get() {
    return newInstance();
  }

  public static PartyNewsDetailPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartyNewsDetailPresenter newInstance() {
    return new PartyNewsDetailPresenter();
  }

  /**
   * The JVM builds INSTANCE when this class is first touched by create, giving lazy, once-only
   * creation without locking.
   */
  private static final class InstanceHolder {
    private static final PartyNewsDetailPresenter_Factory INSTANCE = new PartyNewsDetailPresenter_Factory();
  }
}
