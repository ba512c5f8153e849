/*
 * Creates PartyDynamicListPresenter objects for Dagger. get and newInstance each return a new
 * presenter, and create returns a single factory object kept in InstanceHolder.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PartyDynamicListPresenter_Factory implements Factory<PartyDynamicListPresenter> {
  @Override
  public PartyDynamicListPresenter get() {
    return newInstance();
  }

  public static PartyDynamicListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartyDynamicListPresenter newInstance() {
    return new PartyDynamicListPresenter();
  }

  /**
   * This static holder is initialized on the first call to create, so only one factory object ever
   * exists.
   */
  private static final class InstanceHolder {
    private static final PartyDynamicListPresenter_Factory INSTANCE = new PartyDynamicListPresenter_Factory();
  }
}
