/*
 * Creates GeoAllRemoteDataSource for Dagger, then fills its public cache field from the held
 * provider before handing it out. create() returns a new factory for each provider.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.GeoAllCacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GeoAllRemoteDataSource_Factory implements Factory<GeoAllRemoteDataSource> {
  private final Provider<GeoAllCacheDataSource> mCacheDataSourceProvider;

  public GeoAllRemoteDataSource_Factory(
      Provider<GeoAllCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  @Override
  public GeoAllRemoteDataSource get() {
    GeoAllRemoteDataSource instance = newInstance();
    // Goes through the members injector's static helper, so the cache is in place before any
    // getData call on the returned object.
    GeoAllRemoteDataSource_MembersInjector.injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
    return instance;
  }

  public static GeoAllRemoteDataSource_Factory create(
      Provider<GeoAllCacheDataSource> mCacheDataSourceProvider) {
    return new GeoAllRemoteDataSource_Factory(mCacheDataSourceProvider);
  }

  /**
   * The returned object's mCacheDataSource is still null. Use get(), or inject the field
   * separately, before calling getData.
   */
  public static GeoAllRemoteDataSource newInstance() {
    return new GeoAllRemoteDataSource();
  }
}
