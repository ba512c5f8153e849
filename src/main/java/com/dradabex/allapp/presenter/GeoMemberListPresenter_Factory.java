package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * get() returns a new GeoMemberListPresenter each time. create() always returns the same factory
 * object.
 */
@DaggerGenerated
public final class GeoMemberListPresenter_Factory implements Factory<GeoMemberListPresenter> {
  @Override
  public GeoMemberListPresenter get() {
    return newInstance();
  }

  public static GeoMemberListPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeoMemberListPresenter newInstance() {
    return new GeoMemberListPresenter();
  }

  /**
   * The single factory instance lives here and is built on first use of create().
   */
  private static final class InstanceHolder {
    private static final GeoMemberListPresenter_Factory INSTANCE = new GeoMemberListPresenter_Factory();
  }
}
