/*
 * Makes ProjectRemoteDataSource objects. get() runs the no-argument constructor, then sets the
 * project cache field through the members injector's static setter. Nothing is kept between calls,
 * so each get() returns a new object and fetches a cache from the provider again.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.ProjectCacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProjectRemoteDataSource_Factory implements Factory<ProjectRemoteDataSource> {
  private final Provider<ProjectCacheDataSource> mCacheDataSourceProvider;

  public ProjectRemoteDataSource_Factory(
      Provider<ProjectCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  @Override
  public ProjectRemoteDataSource get() {
    // The constructor takes no arguments, so the cache has to be injected afterwards.
    ProjectRemoteDataSource instance = newInstance();
    ProjectRemoteDataSource_MembersInjector.injectMCacheDataSource(
        instance, mCacheDataSourceProvider.get());
    return instance;
  }

  public static ProjectRemoteDataSource_Factory create(
      Provider<ProjectCacheDataSource> mCacheDataSourceProvider) {
    return new ProjectRemoteDataSource_Factory(mCacheDataSourceProvider);
  }

  public static ProjectRemoteDataSource newInstance() {
    return new ProjectRemoteDataSource();
  }
}
