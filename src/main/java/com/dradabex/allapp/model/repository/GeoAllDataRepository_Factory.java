/*
 * Supplies GeoAllDataRepository instances to Dagger by combining a cache data source and a remote
 * data source taken from two stored providers. get() resolves both providers on each call and
 * hands the results to newInstance(), which can also be called directly when both sources are
 * already at hand.
 */
package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.memory.GeoAllCacheDataSource;
import com.dradabex.allapp.model.repository.remote.GeoAllRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GeoAllDataRepository_Factory implements Factory<GeoAllDataRepository> {
  private final Provider<GeoAllCacheDataSource> cacheDataSourceProvider;

  private final Provider<GeoAllRemoteDataSource> remoteDataSourceProvider;

  public GeoAllDataRepository_Factory(Provider<GeoAllCacheDataSource> cacheDataSourceProvider,
      Provider<GeoAllRemoteDataSource> remoteDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public GeoAllDataRepository get() {
    return newInstance(cacheDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  /**
   * Wraps the two providers without resolving them; they are first read when get() runs.
   */
  public static GeoAllDataRepository_Factory create(
      Provider<GeoAllCacheDataSource> cacheDataSourceProvider,
      Provider<GeoAllRemoteDataSource> remoteDataSourceProvider) {
    return new GeoAllDataRepository_Factory(cacheDataSourceProvider, remoteDataSourceProvider);
  }

  public static GeoAllDataRepository newInstance(GeoAllCacheDataSource cacheDataSource,
      GeoAllRemoteDataSource remoteDataSource) {
    return new GeoAllDataRepository(cacheDataSource, remoteDataSource);
  }
}
