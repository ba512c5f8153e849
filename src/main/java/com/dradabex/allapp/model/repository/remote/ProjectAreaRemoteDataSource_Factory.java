/*
 * Produces ProjectAreaRemoteDataSource objects. get() calls the no-argument constructor, then
 * injects the area cache field through the members injector's static setter. No instance is held
 * here, so every get() builds a fresh object and requests a cache from the provider anew.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.ProjectAreaCacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProjectAreaRemoteDataSource_Factory
    implements Factory<ProjectAreaRemoteDataSource> {
  private final Provider<ProjectAreaCacheDataSource> mCacheDataSourceProvider;

  public ProjectAreaRemoteDataSource_Factory(
      Provider<ProjectAreaCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  @Override
  public ProjectAreaRemoteDataSource get() {
    ProjectAreaRemoteDataSource instance = newInstance();
    ProjectAreaRemoteDataSource_MembersInjector.injectMCacheDataSource(
        instance, mCacheDataSourceProvider.get());
    return instance;
  }

  public static ProjectAreaRemoteDataSource_Factory create(
      Provider<ProjectAreaCacheDataSource> mCacheDataSourceProvider) {
    return new ProjectAreaRemoteDataSource_Factory(mCacheDataSourceProvider);
  }

  /**
   * Returns a bare object whose cache field stays unset until injectMCacheDataSource runs.
   */
  public static ProjectAreaRemoteDataSource newInstance() {
    return new ProjectAreaRemoteDataSource();
  }
}
