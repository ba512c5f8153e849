/*
 * Builds ApkRepositoryRemoteDataSource for Dagger in two steps: plain construction, then injection
 * of its cache field from the held provider. Unlike the dependency-free factories, create() makes
 * a new factory for each provider instead of sharing one.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.ApkRepositoryCacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ApkRepositoryRemoteDataSource_Factory implements Factory<ApkRepositoryRemoteDataSource> {
  private final Provider<ApkRepositoryCacheDataSource> mCacheDataSourceProvider;

  public ApkRepositoryRemoteDataSource_Factory(
      Provider<ApkRepositoryCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  @Override
  public ApkRepositoryRemoteDataSource get() {
    ApkRepositoryRemoteDataSource instance = newInstance();
    // The cache field is filled before the object is handed out, so an instance taken from get()
    // already has its cache when getData is called.
    ApkRepositoryRemoteDataSource_MembersInjector.injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
    return instance;
  }

  public static ApkRepositoryRemoteDataSource_Factory create(
      Provider<ApkRepositoryCacheDataSource> mCacheDataSourceProvider) {
    return new ApkRepositoryRemoteDataSource_Factory(mCacheDataSourceProvider);
  }

  /**
   * Returns an object whose cache field is still null. Callers that use this path must inject the
   * field themselves before calling getData.
   */
  public static ApkRepositoryRemoteDataSource newInstance() {
    return new ApkRepositoryRemoteDataSource();
  }
}
