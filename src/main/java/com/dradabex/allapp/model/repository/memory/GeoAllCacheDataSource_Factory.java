/*
 * Supplies GeoAllCacheDataSource objects via Dagger's Factory, with get() delegating to
 * newInstance(), which calls the empty constructor.
 */
package com.dradabex.allapp.model.repository.memory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoAllCacheDataSource_Factory implements Factory<GeoAllCacheDataSource> {
  @Override
  public GeoAllCacheDataSource get() {
    return newInstance();
  }

  public static GeoAllCacheDataSource_Factory create() {
    // One factory object lives in InstanceHolder, created by the JVM when that class is first
    // touched, so repeated calls return it.
    return InstanceHolder.INSTANCE;
  }

  public static GeoAllCacheDataSource newInstance() {
    return new GeoAllCacheDataSource();
  }

  private static final class InstanceHolder {
    private static final GeoAllCacheDataSource_Factory INSTANCE = new GeoAllCacheDataSource_Factory();
  }
}
