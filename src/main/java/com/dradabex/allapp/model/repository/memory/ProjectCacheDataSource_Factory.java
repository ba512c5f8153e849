/*
 * Creates ProjectCacheDataSource objects for Dagger; get() forwards to newInstance(), which runs
 * the no-argument constructor.
 */
package com.dradabex.allapp.model.repository.memory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProjectCacheDataSource_Factory implements Factory<ProjectCacheDataSource> {
  @Override
  public ProjectCacheDataSource get() {
    return newInstance();
  }

  public static ProjectCacheDataSource_Factory create() {
    // One shared factory sits in InstanceHolder, which the JVM initializes on first access, so
    // every call returns it.
    return InstanceHolder.INSTANCE;
  }

  public static ProjectCacheDataSource newInstance() {
    return new ProjectCacheDataSource();
  }

  private static final class InstanceHolder {
    private static final ProjectCacheDataSource_Factory INSTANCE = new ProjectCacheDataSource_Factory();
  }
}
