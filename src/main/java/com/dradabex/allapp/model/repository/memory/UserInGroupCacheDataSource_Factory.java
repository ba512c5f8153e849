/*
 * Hands UserInGroupCacheDataSource objects to Dagger through a factory with no dependencies, so a
 * single lazily built factory object is shared by every caller.
 */
package com.dradabex.allapp.model.repository.memory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UserInGroupCacheDataSource_Factory implements Factory<UserInGroupCacheDataSource> {
  @Override
  public UserInGroupCacheDataSource get() {
    // Builds a new object on every call. Keeping only one alive is left to the scoping of the
    // component that uses this factory.
    return newInstance();
  }

  public static UserInGroupCacheDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserInGroupCacheDataSource newInstance() {
    return new UserInGroupCacheDataSource();
  }

  /**
   * The JVM creates INSTANCE the first time create() touches this holder class, and that class
   * initialisation is thread-safe.
   */
  private static final class InstanceHolder {
    private static final UserInGroupCacheDataSource_Factory INSTANCE = new UserInGroupCacheDataSource_Factory();
  }
}
