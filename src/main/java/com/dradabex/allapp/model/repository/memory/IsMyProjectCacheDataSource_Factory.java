/*
 * Creates IsMyProjectCacheDataSource objects for Dagger: get() calls newInstance(), which invokes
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
public final class IsMyProjectCacheDataSource_Factory implements Factory<IsMyProjectCacheDataSource> {
  @Override
  public IsMyProjectCacheDataSource get() {
    return newInstance();
  }

  public static IsMyProjectCacheDataSource_Factory create() {
    // One factory object is held by InstanceHolder, which the JVM initializes once, on first use,
    // so repeated calls share it.
    return InstanceHolder.INSTANCE;
  }

  public static IsMyProjectCacheDataSource newInstance() {
    return new IsMyProjectCacheDataSource();
  }

  private static final class InstanceHolder {
    private static final IsMyProjectCacheDataSource_Factory INSTANCE = new IsMyProjectCacheDataSource_Factory();
  }
}
