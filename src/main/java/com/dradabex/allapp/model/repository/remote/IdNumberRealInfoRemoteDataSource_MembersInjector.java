/*
 * Sets the IdNumberRealInfoCacheDataSource field on an existing IdNumberRealInfoRemoteDataSource.
 * injectMembers draws a value from the stored provider and passes it to the static
 * injectMCacheDataSource, which the matching factory also calls right after construction.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.IdNumberRealInfoCacheDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class IdNumberRealInfoRemoteDataSource_MembersInjector implements MembersInjector<IdNumberRealInfoRemoteDataSource> {
  private final Provider<IdNumberRealInfoCacheDataSource> mCacheDataSourceProvider;

  public IdNumberRealInfoRemoteDataSource_MembersInjector(
      Provider<IdNumberRealInfoCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  public static MembersInjector<IdNumberRealInfoRemoteDataSource> create(
      Provider<IdNumberRealInfoCacheDataSource> mCacheDataSourceProvider) {
    return new IdNumberRealInfoRemoteDataSource_MembersInjector(mCacheDataSourceProvider);}

  @Override
  public void injectMembers(IdNumberRealInfoRemoteDataSource instance) {
    // The provider is asked on every injection, so whether instances share one cache depends on
    // its scope.
    injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.dradabex.allapp.model.repository.remote.IdNumberRealInfoRemoteDataSource.mCacheDataSource")
  public static void injectMCacheDataSource(IdNumberRealInfoRemoteDataSource instance,
      IdNumberRealInfoCacheDataSource mCacheDataSource) {
    // Works only from this package, because the field is package-private.
    instance.mCacheDataSource = mCacheDataSource;
  }
}
