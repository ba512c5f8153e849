/*
 * Produces ResourceJsonDataRepository objects for Dagger, pairing a ResourceJson cache data source
 * with a ResourceJson remote data source. create and the public constructor both just store the
 * two Providers. get resolves them and delegates to the static newInstance, the only place this
 * class invokes the repository constructor.
 */
package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.memory.ResourceJsonCacheDataSource;
import com.dradabex.allapp.model.repository.remote.ResourceJsonRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResourceJsonDataRepository_Factory implements Factory<ResourceJsonDataRepository> {
  // Read on each get, never before.
  private final Provider<ResourceJsonCacheDataSource> cacheDataSourceProvider;

  private final Provider<ResourceJsonRemoteDataSource> remoteDataSourceProvider;

  public ResourceJsonDataRepository_Factory(
      Provider<ResourceJsonCacheDataSource> cacheDataSourceProvider,
      Provider<ResourceJsonRemoteDataSource> remoteDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  // A new repository results from every call, built from whatever the providers return at that
  // moment.
  @Override
  public ResourceJsonDataRepository get() {
    return newInstance(cacheDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static ResourceJsonDataRepository_Factory create(
      Provider<ResourceJsonCacheDataSource> cacheDataSourceProvider,
      Provider<ResourceJsonRemoteDataSource> remoteDataSourceProvider) {
    return new ResourceJsonDataRepository_Factory(cacheDataSourceProvider, remoteDataSourceProvider);
  }

  public static ResourceJsonDataRepository newInstance(ResourceJsonCacheDataSource cacheDataSource,
      ResourceJsonRemoteDataSource remoteDataSource) {
    return new ResourceJsonDataRepository(cacheDataSource, remoteDataSource);
  }
}
