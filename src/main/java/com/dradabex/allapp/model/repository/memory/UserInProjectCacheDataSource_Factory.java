/*
 * Supplies UserInProjectCacheDataSource to Dagger from a dependency-free factory. The factory
 * itself is one shared object, created lazily through a holder class.
 */
package com.dradabex.allapp.model.repository.memory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UserInProjectCacheDataSource_Factory implements Factory<UserInProjectCacheDataSource> {
  @Override
  public UserInProjectCacheDataSource get() {
    // Each call constructs a new cache object, so any single-instance behaviour comes from the
    // component's scoping, not from here.
    return newInstance();
  }

  public static UserInProjectCacheDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInProjectCacheDataSource newInstance() {
    return new UserInProjectCacheDataSource();
  }

  /**
   * Initialised on first access to this nested class, which the JVM does exactly once and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final UserInProjectCacheDataSource_Factory INSTANCE = new UserInProjectCacheDataSource_Factory();
  }
}
