/*
 * Builds ProjectAreaCacheDataSource objects through Dagger's Factory interface, with get() handing
 * off to newInstance() and the empty constructor.
 */
package com.dradabex.allapp.model.repository.memory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProjectAreaCacheDataSource_Factory implements Factory<ProjectAreaCacheDataSource> {
  @Override
  public ProjectAreaCacheDataSource get() {
    return newInstance();
  }

  public static ProjectAreaCacheDataSource_Factory create() {
    // InstanceHolder holds the one factory, which the JVM creates the first time the class is
    // used, so create() keeps returning it.
    return InstanceHolder.INSTANCE;
  }

  public static ProjectAreaCacheDataSource newInstance() {
    return new ProjectAreaCacheDataSource();
  }

  private static final class InstanceHolder {
    private static final ProjectAreaCacheDataSource_Factory INSTANCE = new ProjectAreaCacheDataSource_Factory();
  }
}
