/*
 * Injects the GeoPathCacheDataSource field of an existing GeoPathRemoteDataSource. injectMembers
 * takes a value from the provider and hands it to the static injectMCacheDataSource, which
 * GeoPathRemoteDataSource_Factory.get also calls directly right after construction.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.GeoPathCacheDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GeoPathRemoteDataSource_MembersInjector implements MembersInjector<GeoPathRemoteDataSource> {
  private final Provider<GeoPathCacheDataSource> mCacheDataSourceProvider;

  public GeoPathRemoteDataSource_MembersInjector(
      Provider<GeoPathCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  public static MembersInjector<GeoPathRemoteDataSource> create(
      Provider<GeoPathCacheDataSource> mCacheDataSourceProvider) {
    return new GeoPathRemoteDataSource_MembersInjector(mCacheDataSourceProvider);}

  @Override
  public void injectMembers(GeoPathRemoteDataSource instance) {
    // The provider is asked again on each call, so repeated injection may swap in a different
    // cache unless the provider is scoped.
    injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.dradabex.allapp.model.repository.remote.GeoPathRemoteDataSource.mCacheDataSource")
  public static void injectMCacheDataSource(GeoPathRemoteDataSource instance,
      GeoPathCacheDataSource mCacheDataSource) {
    instance.mCacheDataSource = mCacheDataSource;
  }
}
