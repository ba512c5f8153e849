/*
 * Provides ResourceJsonCacheDataSource objects through Dagger's Factory interface, with get()
 * handing off to newInstance() and the no-argument constructor.
 */
package com.dradabex.allapp.model.repository.memory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResourceJsonCacheDataSource_Factory implements Factory<ResourceJsonCacheDataSource> {
  @Override
  public ResourceJsonCacheDataSource get() {
    return newInstance();
  }

  public static ResourceJsonCacheDataSource_Factory create() {
    // The factory lives in InstanceHolder, which the JVM initializes the first time it is used, so
    // every create() call returns that one object.
    return InstanceHolder.INSTANCE;
  }

  public static ResourceJsonCacheDataSource newInstance() {
    return new ResourceJsonCacheDataSource();
  }

  private static final class InstanceHolder {
    private static final ResourceJsonCacheDataSource_Factory INSTANCE = new ResourceJsonCacheDataSource_Factory();
  }
}
