/*
 * Creates GeoPathDataRepository objects for Dagger, holding a provider for the geo-path cache
 * source and one for the geo-path remote source. get() resolves both on each call and forwards
 * them to newInstance(), which invokes the repository's injected constructor with the cache source
 * first and the remote source second.
 */
package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.memory.GeoPathCacheDataSource;
import com.dradabex.allapp.model.repository.remote.GeoPathRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GeoPathDataRepository_Factory implements Factory<GeoPathDataRepository> {
  private final Provider<GeoPathCacheDataSource> geoPathCacheDataSourceProvider;

  private final Provider<GeoPathRemoteDataSource> geoPathRemoteDataSourceProvider;

  public GeoPathDataRepository_Factory(
      Provider<GeoPathCacheDataSource> geoPathCacheDataSourceProvider,
      Provider<GeoPathRemoteDataSource> geoPathRemoteDataSourceProvider) {
    this.geoPathCacheDataSourceProvider = geoPathCacheDataSourceProvider;
    this.geoPathRemoteDataSourceProvider = geoPathRemoteDataSourceProvider;
  }

  /**
   * Builds a fresh repository on every call; this factory keeps no instance, so reuse depends on
   * whoever calls get().
   */
  @Override
  public GeoPathDataRepository get() {
    return newInstance(geoPathCacheDataSourceProvider.get(), geoPathRemoteDataSourceProvider.get());
  }

  /**
   * Stores the providers without calling them.
   */
  public static GeoPathDataRepository_Factory create(
      Provider<GeoPathCacheDataSource> geoPathCacheDataSourceProvider,
      Provider<GeoPathRemoteDataSource> geoPathRemoteDataSourceProvider) {
    return new GeoPathDataRepository_Factory(
        geoPathCacheDataSourceProvider, geoPathRemoteDataSourceProvider);
  }

  public static GeoPathDataRepository newInstance(GeoPathCacheDataSource geoPathCacheDataSource,
      GeoPathRemoteDataSource geoPathRemoteDataSource) {
    return new GeoPathDataRepository(geoPathCacheDataSource, geoPathRemoteDataSource);
  }
}
