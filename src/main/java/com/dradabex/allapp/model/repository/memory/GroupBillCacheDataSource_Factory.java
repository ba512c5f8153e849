/*
 * Provides GroupBillCacheDataSource objects through Dagger's Factory, where get() delegates to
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
public final class GroupBillCacheDataSource_Factory implements Factory<GroupBillCacheDataSource> {
  @Override
  public GroupBillCacheDataSource get() {
    return newInstance();
  }

  public static GroupBillCacheDataSource_Factory create() {
    // InstanceHolder holds one factory, built by the JVM the first time that class is used, so
    // every create() call yields it.
    return InstanceHolder.INSTANCE;
  }

  public static GroupBillCacheDataSource newInstance() {
    return new GroupBillCacheDataSource();
  }

  private static final class InstanceHolder {
    private static final GroupBillCacheDataSource_Factory INSTANCE = new GroupBillCacheDataSource_Factory();
  }
}
