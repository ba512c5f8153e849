/*
 * Assembles ResourceDataRepository instances for Dagger out of a resource cache source and a
 * resource remote source. Both arrive as Providers, so the sources are obtained lazily: nothing is
 * looked up when create or the constructor runs, only when get is called. get then forwards both
 * values, cache first, to newInstance.
 */
package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.memory.ResourceCacheDataSource;
import com.dradabex.allapp.model.repository.remote.ResourceRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResourceDataRepository_Factory implements Factory<ResourceDataRepository> {
  private final Provider<ResourceCacheDataSource> cacheDataSourceProvider;

  private final Provider<ResourceRemoteDataSource> remoteDataSourceProvider;

  public ResourceDataRepository_Factory(
      Provider<ResourceCacheDataSource> cacheDataSourceProvider,
      Provider<ResourceRemoteDataSource> remoteDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ResourceDataRepository get() {
    return newInstance(cacheDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static ResourceDataRepository_Factory create(
      Provider<ResourceCacheDataSource> cacheDataSourceProvider,
      Provider<ResourceRemoteDataSource> remoteDataSourceProvider) {
    return new ResourceDataRepository_Factory(cacheDataSourceProvider, remoteDataSourceProvider);
  }

  // Bypasses the providers entirely and calls the repository constructor with the two sources as
  // given.
  public static ResourceDataRepository newInstance(ResourceCacheDataSource cacheDataSource,
      ResourceRemoteDataSource remoteDataSource) {
    return new ResourceDataRepository(cacheDataSource, remoteDataSource);
  }
}
