/*
 * Fills the cache field of a GeoAllRemoteDataSource that already exists. injectMembers pulls one
 * GeoAllCacheDataSource from the stored provider on each call and passes it to the static
 * injectMCacheDataSource, which assigns it directly to the instance.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.GeoAllCacheDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GeoAllRemoteDataSource_MembersInjector implements MembersInjector<GeoAllRemoteDataSource> {
  private final Provider<GeoAllCacheDataSource> mCacheDataSourceProvider;

  public GeoAllRemoteDataSource_MembersInjector(
      Provider<GeoAllCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  public static MembersInjector<GeoAllRemoteDataSource> create(
      Provider<GeoAllCacheDataSource> mCacheDataSourceProvider) {
    return new GeoAllRemoteDataSource_MembersInjector(mCacheDataSourceProvider);}

  @Override
  public void injectMembers(GeoAllRemoteDataSource instance) {
    // The provider is asked again on every call, so whether instances share one cache depends on
    // the provider's scope.
    injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.dradabex.allapp.model.repository.remote.GeoAllRemoteDataSource.mCacheDataSource")
  public static void injectMCacheDataSource(GeoAllRemoteDataSource instance,
      GeoAllCacheDataSource mCacheDataSource) {
    // A plain field assignment, so the field must be accessible from this package.
    instance.mCacheDataSource = mCacheDataSource;
  }
}
