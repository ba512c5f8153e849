/*
 * Creates IsMyProjectRepository instances for Dagger from two providers, one for the cache data
 * source and one for the remote data source. The providers are stored untouched until get() runs.
 * get() resolves both and forwards them to newInstance(), which invokes the repository constructor
 * in cache-then-remote order.
 */
package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.memory.IsMyProjectCacheDataSource;
import com.dradabex.allapp.model.repository.remote.IsMyProjectRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IsMyProjectRepository_Factory implements Factory<IsMyProjectRepository> {
  private final Provider<IsMyProjectCacheDataSource> cacheDataSourceProvider;

  private final Provider<IsMyProjectRemoteDataSource> remoteDataSourceProvider;

  public IsMyProjectRepository_Factory(
      Provider<IsMyProjectCacheDataSource> cacheDataSourceProvider,
      Provider<IsMyProjectRemoteDataSource> remoteDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  /**
   * A new repository comes out of every call, because no instance is cached in the factory.
   */
  @Override
  public IsMyProjectRepository get() {
    return newInstance(cacheDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  /**
   * Wraps the providers in a new factory without resolving them.
   */
  public static IsMyProjectRepository_Factory create(
      Provider<IsMyProjectCacheDataSource> cacheDataSourceProvider,
      Provider<IsMyProjectRemoteDataSource> remoteDataSourceProvider) {
    return new IsMyProjectRepository_Factory(cacheDataSourceProvider, remoteDataSourceProvider);
  }

  public static IsMyProjectRepository newInstance(IsMyProjectCacheDataSource cacheDataSource,
      IsMyProjectRemoteDataSource remoteDataSource) {
    return new IsMyProjectRepository(cacheDataSource, remoteDataSource);
  }
}
