/*
 * Creates GeoPathCacheDataSource objects for Dagger: get() calls newInstance(), which runs the
 * no-argument constructor.
 */
package com.dradabex.allapp.model.repository.memory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoPathCacheDataSource_Factory implements Factory<GeoPathCacheDataSource> {
  @Override
  public GeoPathCacheDataSource get() {
    return newInstance();
  }

  public static GeoPathCacheDataSource_Factory create() {
    // The shared factory sits in InstanceHolder, which the JVM initializes once on first use, so
    // create() always returns one object.
    return InstanceHolder.INSTANCE;
  }

  public static GeoPathCacheDataSource newInstance() {
    return new GeoPathCacheDataSource();
  }

  private static final class InstanceHolder {
    private static final GeoPathCacheDataSource_Factory INSTANCE = new GeoPathCacheDataSource_Factory();
  }
}
