/*
 * Builds ApkRepositoryDataRepository objects for Dagger from two providers, one for the cache data
 * source and one for the remote data source. The constructor and create() only store the
 * providers. get() pulls a value from each and passes them to newInstance(), which calls the
 * repository constructor with the cache source first and the remote source second.
 */
package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.memory.ApkRepositoryCacheDataSource;
import com.dradabex.allapp.model.repository.remote.ApkRepositoryRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ApkRepositoryDataRepository_Factory implements Factory<ApkRepositoryDataRepository> {
  private final Provider<ApkRepositoryCacheDataSource> cacheDataSourceProvider;

  private final Provider<ApkRepositoryRemoteDataSource> remoteDataSourceProvider;

  public ApkRepositoryDataRepository_Factory(
      Provider<ApkRepositoryCacheDataSource> cacheDataSourceProvider,
      Provider<ApkRepositoryRemoteDataSource> remoteDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  /**
   * Nothing is cached here, so every call builds a new repository from whatever the providers
   * return at that moment.
   */
  @Override
  public ApkRepositoryDataRepository get() {
    return newInstance(cacheDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static ApkRepositoryDataRepository_Factory create(
      Provider<ApkRepositoryCacheDataSource> cacheDataSourceProvider,
      Provider<ApkRepositoryRemoteDataSource> remoteDataSourceProvider) {
    return new ApkRepositoryDataRepository_Factory(cacheDataSourceProvider, remoteDataSourceProvider);
  }

  public static ApkRepositoryDataRepository newInstance(
      ApkRepositoryCacheDataSource cacheDataSource,
      ApkRepositoryRemoteDataSource remoteDataSource) {
    return new ApkRepositoryDataRepository(cacheDataSource, remoteDataSource);
  }
}
