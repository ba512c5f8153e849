/*
 * Supplies IdNumberRealInfoCacheDataSource objects through Dagger's Factory interface, with get()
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
public final class IdNumberRealInfoCacheDataSource_Factory implements Factory<IdNumberRealInfoCacheDataSource> {
  @Override
  public IdNumberRealInfoCacheDataSource get() {
    return newInstance();
  }

  public static IdNumberRealInfoCacheDataSource_Factory create() {
    // InstanceHolder keeps one factory that the JVM creates when the class is first used, so each
    // create() returns that instance.
    return InstanceHolder.INSTANCE;
  }

  public static IdNumberRealInfoCacheDataSource newInstance() {
    return new IdNumberRealInfoCacheDataSource();
  }

  private static final class InstanceHolder {
    private static final IdNumberRealInfoCacheDataSource_Factory INSTANCE = new IdNumberRealInfoCacheDataSource_Factory();
  }
}
