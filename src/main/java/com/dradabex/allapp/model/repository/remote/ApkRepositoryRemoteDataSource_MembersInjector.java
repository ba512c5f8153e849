/*
 * Fills the mCacheDataSource field of an already constructed ApkRepositoryRemoteDataSource. This
 * can happen through a stored provider in injectMembers, or directly through the static helper,
 * which the factory calls. The field has no access modifier, so this injector has to sit in the
 * same package to write it.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.ApkRepositoryCacheDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ApkRepositoryRemoteDataSource_MembersInjector implements MembersInjector<ApkRepositoryRemoteDataSource> {
  private final Provider<ApkRepositoryCacheDataSource> mCacheDataSourceProvider;

  public ApkRepositoryRemoteDataSource_MembersInjector(
      Provider<ApkRepositoryCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  public static MembersInjector<ApkRepositoryRemoteDataSource> create(
      Provider<ApkRepositoryCacheDataSource> mCacheDataSourceProvider) {
    return new ApkRepositoryRemoteDataSource_MembersInjector(mCacheDataSourceProvider);
  }

  @Override
  public void injectMembers(ApkRepositoryRemoteDataSource instance) {
    // The provider is queried on every injection. Repeated calls may therefore pass different
    // cache objects unless the provider is scoped.
    injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.dradabex.allapp.model.repository.remote.ApkRepositoryRemoteDataSource.mCacheDataSource")
  public static void injectMCacheDataSource(ApkRepositoryRemoteDataSource instance,
      ApkRepositoryCacheDataSource mCacheDataSource) {
    // A plain field assignment with no checks. Passing null leaves the data source without a
    // cache.
    instance.mCacheDataSource = mCacheDataSource;
  }
}
