/*
 * Creates UserCacheDataSource objects through Dagger's Factory, where get() forwards to
 * newInstance() and the no-argument constructor.
 */
package com.dradabex.allapp.model.repository.memory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserCacheDataSource_Factory implements Factory<UserCacheDataSource> {
  @Override
  public UserCacheDataSource get() {
    return newInstance();
  }

  public static UserCacheDataSource_Factory create() {
    // InstanceHolder holds the one factory, which the JVM initializes on first access, so create()
    // always returns it.
    return InstanceHolder.INSTANCE;
  }

  public static UserCacheDataSource newInstance() {
    return new UserCacheDataSource();
  }

  private static final class InstanceHolder {
    private static final UserCacheDataSource_Factory INSTANCE = new UserCacheDataSource_Factory();
  }
}
