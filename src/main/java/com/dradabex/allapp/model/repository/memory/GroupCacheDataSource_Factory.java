/*
 * Builds GroupCacheDataSource objects for Dagger; get() forwards to newInstance(), which calls the
 * constructor directly.
 */
package com.dradabex.allapp.model.repository.memory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupCacheDataSource_Factory implements Factory<GroupCacheDataSource> {
  @Override
  public GroupCacheDataSource get() {
    return newInstance();
  }

  public static GroupCacheDataSource_Factory create() {
    // The single factory lives in InstanceHolder, set up by the JVM on first access, so create()
    // returns it each time.
    return InstanceHolder.INSTANCE;
  }

  public static GroupCacheDataSource newInstance() {
    return new GroupCacheDataSource();
  }

  private static final class InstanceHolder {
    private static final GroupCacheDataSource_Factory INSTANCE = new GroupCacheDataSource_Factory();
  }
}
