/*
 * Provides PermissionCacheDataSource objects via Dagger's Factory, where get() delegates to
 * newInstance() and its no-argument constructor.
 */
package com.dradabex.allapp.model.repository.memory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionCacheDataSource_Factory implements Factory<PermissionCacheDataSource> {
  @Override
  public PermissionCacheDataSource get() {
    return newInstance();
  }

  public static PermissionCacheDataSource_Factory create() {
    // The factory is kept in InstanceHolder, built by the JVM when first touched, so every
    // create() returns one object.
    return InstanceHolder.INSTANCE;
  }

  public static PermissionCacheDataSource newInstance() {
    return new PermissionCacheDataSource();
  }

  private static final class InstanceHolder {
    private static final PermissionCacheDataSource_Factory INSTANCE = new PermissionCacheDataSource_Factory();
  }
}
