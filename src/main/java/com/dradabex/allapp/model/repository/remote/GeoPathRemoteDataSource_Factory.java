/*
 * Builds GeoPathRemoteDataSource objects for dependency injection. get() creates one with the
 * empty constructor via newInstance, then sets mCacheDataSource through the members injector's
 * static setter, so callers receive it with its cache in place. Each get() call makes a new
 * object, so any reuse of one instance has to come from the caller.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.GeoPathCacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GeoPathRemoteDataSource_Factory implements Factory<GeoPathRemoteDataSource> {
  private final Provider<GeoPathCacheDataSource> mCacheDataSourceProvider;

  public GeoPathRemoteDataSource_Factory(
      Provider<GeoPathCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  @Override
  public GeoPathRemoteDataSource get() {
    GeoPathRemoteDataSource instance = newInstance();
    GeoPathRemoteDataSource_MembersInjector.injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
    return instance;
  }

  public static GeoPathRemoteDataSource_Factory create(
      Provider<GeoPathCacheDataSource> mCacheDataSourceProvider) {
    return new GeoPathRemoteDataSource_Factory(mCacheDataSourceProvider);
  }

  public static GeoPathRemoteDataSource newInstance() {
    return new GeoPathRemoteDataSource();
  }
}
