/*
 * Dagger factory for GovBlacklistEntListPresenter: create returns one shared factory, and each get
 * call builds a fresh presenter through the no-argument constructor.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GovBlacklistEntListPresenter_Factory
    implements Factory<GovBlacklistEntListPresenter> {
  @Override
  public GovBlacklistEntListPresenter get() {
    return newInstance();
  }

  public static GovBlacklistEntListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GovBlacklistEntListPresenter newInstance() {
    return new GovBlacklistEntListPresenter();
  }

  /**
   * The nested holder is initialized only when create first touches INSTANCE, so the shared
   * factory is built lazily.
   */
  private static final class InstanceHolder {
    private static final GovBlacklistEntListPresenter_Factory INSTANCE = new GovBlacklistEntListPresenter_Factory();
  }
}
