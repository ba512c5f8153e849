/*
 * Provides PartyNewsListPresenter objects to Dagger. get and newInstance build a fresh presenter
 * on every call, and create returns the single factory stored in InstanceHolder.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PartyNewsListPresenter_Factory implements Factory<PartyNewsListPresenter> {
  @Override
  public PartyNewsListPresenter get() {
    return newInstance();
  }

  public static PartyNewsListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartyNewsListPresenter newInstance() {
    return new PartyNewsListPresenter();
  }

  /**
   * Initialized on first access by create, so the shared factory is constructed once and only when
   * needed.
   */
  private static final class InstanceHolder {
    private static final PartyNewsListPresenter_Factory INSTANCE = new PartyNewsListPresenter_Factory();
  }
}
