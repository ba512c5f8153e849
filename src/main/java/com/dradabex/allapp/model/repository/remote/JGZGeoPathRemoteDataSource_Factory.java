/*
 * Builds JGZGeoPathRemoteDataSource instances for Dagger: it calls the no-argument constructor and
 * then injects mCacheDataSource through JGZGeoPathRemoteDataSource_MembersInjector. The cache
 * provider is kept from create() and called again on each get(), so each new instance gets
 * whatever the provider returns at that moment.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.GeoPathCacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class JGZGeoPathRemoteDataSource_Factory implements Factory<JGZGeoPathRemoteDataSource> {
  private final Provider<GeoPathCacheDataSource> mCacheDataSourceProvider;

  public JGZGeoPathRemoteDataSource_Factory(
      Provider<GeoPathCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  @Override
  public JGZGeoPathRemoteDataSource get() {
    JGZGeoPathRemoteDataSource instance = newInstance();
    JGZGeoPathRemoteDataSource_MembersInjector.injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
    return instance;
  }

  public static JGZGeoPathRemoteDataSource_Factory create(
      Provider<GeoPathCacheDataSource> mCacheDataSourceProvider) {
    return new JGZGeoPathRemoteDataSource_Factory(mCacheDataSourceProvider);
  }

  /**
   * Construction alone leaves mCacheDataSource null, so a caller that uses this method directly
   * must inject the field before getData runs.
   */
  public static JGZGeoPathRemoteDataSource newInstance() {
    return new JGZGeoPathRemoteDataSource();
  }
}
