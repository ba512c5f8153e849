/*
 * Supplies IdNumberRealInfoDataRepository objects to Dagger, built from a cache-source provider
 * and a remote-source provider held as final fields. create() and the constructor only store the
 * providers. get() resolves each one on every call and passes the pair to newInstance(), which
 * calls the repository constructor with the cache source first and the remote source second.
 */
package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.memory.IdNumberRealInfoCacheDataSource;
import com.dradabex.allapp.model.repository.remote.IdNumberRealInfoRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IdNumberRealInfoDataRepository_Factory implements Factory<IdNumberRealInfoDataRepository> {
  private final Provider<IdNumberRealInfoCacheDataSource> cacheDataSourceProvider;

  private final Provider<IdNumberRealInfoRemoteDataSource> remoteDataSourceProvider;

  public IdNumberRealInfoDataRepository_Factory(
      Provider<IdNumberRealInfoCacheDataSource> cacheDataSourceProvider,
      Provider<IdNumberRealInfoRemoteDataSource> remoteDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  /**
   * Each call builds a new repository from fresh provider values; the factory itself holds no
   * repository instance.
   */
  @Override
  public IdNumberRealInfoDataRepository get() {
    return newInstance(cacheDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static IdNumberRealInfoDataRepository_Factory create(
      Provider<IdNumberRealInfoCacheDataSource> cacheDataSourceProvider,
      Provider<IdNumberRealInfoRemoteDataSource> remoteDataSourceProvider) {
    return new IdNumberRealInfoDataRepository_Factory(cacheDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Static, so callers holding both sources can skip the providers.
   */
  public static IdNumberRealInfoDataRepository newInstance(
      IdNumberRealInfoCacheDataSource cacheDataSource,
      IdNumberRealInfoRemoteDataSource remoteDataSource) {
    return new IdNumberRealInfoDataRepository(cacheDataSource, remoteDataSource);
  }
}
