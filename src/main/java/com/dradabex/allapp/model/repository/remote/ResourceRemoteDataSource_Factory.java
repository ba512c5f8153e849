/*
 * Builds ResourceRemoteDataSource objects. get() calls the no-argument constructor, then sets the
 * resource cache field through the members injector's static setter. No instance is retained, so
 * each get() constructs a new object and takes a fresh cache from the provider.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.ResourceCacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResourceRemoteDataSource_Factory
    implements Factory<ResourceRemoteDataSource> {
  private final Provider<ResourceCacheDataSource> mCacheDataSourceProvider;

  public ResourceRemoteDataSource_Factory(
      Provider<ResourceCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  @Override
  public ResourceRemoteDataSource get() {
    ResourceRemoteDataSource instance = newInstance();
    ResourceRemoteDataSource_MembersInjector.injectMCacheDataSource(
        instance, mCacheDataSourceProvider.get());
    return instance;
  }

  public static ResourceRemoteDataSource_Factory create(
      Provider<ResourceCacheDataSource> mCacheDataSourceProvider) {
    return new ResourceRemoteDataSource_Factory(mCacheDataSourceProvider);
  }

  /**
   * The object returned here has no cache until injectMCacheDataSource is called on it.
   */
  public static ResourceRemoteDataSource newInstance() {
    return new ResourceRemoteDataSource();
  }
}
