/*
 * Provides UserPayCacheDataSource to Dagger from a factory that needs no inputs, sharing one
 * factory object that is created lazily in a holder class.
 */
package com.dradabex.allapp.model.repository.memory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UserPayCacheDataSource_Factory implements Factory<UserPayCacheDataSource> {
  @Override
  public UserPayCacheDataSource get() {
    // Returns a new object on each call. Reuse of a single cache depends on the component's
    // scoping.
    return newInstance();
  }

  public static UserPayCacheDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserPayCacheDataSource newInstance() {
    return new UserPayCacheDataSource();
  }

  /**
   * Created once, on first use of this nested class, under the JVM's thread-safe class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final UserPayCacheDataSource_Factory INSTANCE = new UserPayCacheDataSource_Factory();
  }
}
