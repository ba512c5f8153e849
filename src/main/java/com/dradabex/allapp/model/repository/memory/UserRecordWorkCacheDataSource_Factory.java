/*
 * Supplies UserRecordWorkCacheDataSource to Dagger from a factory without dependencies. The
 * factory is a single object, built lazily in a holder class.
 */
package com.dradabex.allapp.model.repository.memory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UserRecordWorkCacheDataSource_Factory implements Factory<UserRecordWorkCacheDataSource> {
  @Override
  public UserRecordWorkCacheDataSource get() {
    // A new cache object comes out of every call, so sharing one instance relies on the
    // component's scoping.
    return newInstance();
  }

  public static UserRecordWorkCacheDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserRecordWorkCacheDataSource newInstance() {
    return new UserRecordWorkCacheDataSource();
  }

  /**
   * The JVM builds this once, when the holder class is first used, and does so thread-safely.
   */
  private static final class InstanceHolder {
    private static final UserRecordWorkCacheDataSource_Factory INSTANCE = new UserRecordWorkCacheDataSource_Factory();
  }
}
