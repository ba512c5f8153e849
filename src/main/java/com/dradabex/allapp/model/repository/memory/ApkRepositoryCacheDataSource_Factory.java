/*
 * Builds ApkRepositoryCacheDataSource objects through Dagger's Factory interface, where get()
 * hands off to newInstance() and its no-argument constructor.
 */
package com.dradabex.allapp.model.repository.memory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApkRepositoryCacheDataSource_Factory implements Factory<ApkRepositoryCacheDataSource> {
  @Override
  public ApkRepositoryCacheDataSource get() {
    return newInstance();
  }

  public static ApkRepositoryCacheDataSource_Factory create() {
    // The JVM initializes InstanceHolder once, on the first call, so every create() returns that
    // same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static ApkRepositoryCacheDataSource newInstance() {
    return new ApkRepositoryCacheDataSource();
  }

  private static final class InstanceHolder {
    private static final ApkRepositoryCacheDataSource_Factory INSTANCE = new ApkRepositoryCacheDataSource_Factory();
  }
}
