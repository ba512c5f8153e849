/*
 * Hands Dagger SystemVersionDataRepository instances built from a SystemVersion cache source and a
 * SystemVersion remote source. The factory keeps only the two Providers; get pulls one value from
 * each and routes them through newInstance. The constructor call therefore lives in a single
 * static method that other code can also call with sources it already holds.
 */
package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.memory.SystemVersionCacheDataSource;
import com.dradabex.allapp.model.repository.remote.SystemVersionRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemVersionDataRepository_Factory implements Factory<SystemVersionDataRepository> {
  private final Provider<SystemVersionCacheDataSource> cacheDataSourceProvider;

  private final Provider<SystemVersionRemoteDataSource> remoteDataSourceProvider;

  public SystemVersionDataRepository_Factory(
      Provider<SystemVersionCacheDataSource> cacheDataSourceProvider,
      Provider<SystemVersionRemoteDataSource> remoteDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  // Resolves the cache provider before the remote provider and keeps no result, so repeated calls
  // give separate repositories.
  @Override
  public SystemVersionDataRepository get() {
    return newInstance(cacheDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static SystemVersionDataRepository_Factory create(
      Provider<SystemVersionCacheDataSource> cacheDataSourceProvider,
      Provider<SystemVersionRemoteDataSource> remoteDataSourceProvider) {
    return new SystemVersionDataRepository_Factory(cacheDataSourceProvider, remoteDataSourceProvider);
  }

  public static SystemVersionDataRepository newInstance(
      SystemVersionCacheDataSource cacheDataSource,
      SystemVersionRemoteDataSource remoteDataSource) {
    return new SystemVersionDataRepository(cacheDataSource, remoteDataSource);
  }
}
