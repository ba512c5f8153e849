/*
 * Builds SystemVersionCacheDataSource objects for Dagger: get() calls newInstance(), which invokes
 * the empty constructor.
 */
package com.dradabex.allapp.model.repository.memory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemVersionCacheDataSource_Factory implements Factory<SystemVersionCacheDataSource> {
  @Override
  public SystemVersionCacheDataSource get() {
    return newInstance();
  }

  public static SystemVersionCacheDataSource_Factory create() {
    // A single factory is held by InstanceHolder, created by the JVM when that class is first
    // touched, so repeated create() calls share it.
    return InstanceHolder.INSTANCE;
  }

  public static SystemVersionCacheDataSource newInstance() {
    return new SystemVersionCacheDataSource();
  }

  private static final class InstanceHolder {
    private static final SystemVersionCacheDataSource_Factory INSTANCE = new SystemVersionCacheDataSource_Factory();
  }
}
