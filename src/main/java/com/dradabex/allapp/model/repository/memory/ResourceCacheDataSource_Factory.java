/*
 * Supplies ResourceCacheDataSource objects via Dagger's Factory, where get() delegates to
 * newInstance() and the empty constructor.
 */
package com.dradabex.allapp.model.repository.memory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResourceCacheDataSource_Factory implements Factory<ResourceCacheDataSource> {
  @Override
  public ResourceCacheDataSource get() {
    return newInstance();
  }

  public static ResourceCacheDataSource_Factory create() {
    // InstanceHolder keeps a single factory that the JVM builds once, on first use, so create()
    // returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static ResourceCacheDataSource newInstance() {
    return new ResourceCacheDataSource();
  }

  private static final class InstanceHolder {
    private static final ResourceCacheDataSource_Factory INSTANCE = new ResourceCacheDataSource_Factory();
  }
}
