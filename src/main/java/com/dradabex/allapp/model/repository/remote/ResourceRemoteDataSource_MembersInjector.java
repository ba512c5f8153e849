/*
 * Puts the resource cache into an existing ResourceRemoteDataSource. injectMembers pulls a cache
 * from the stored provider and passes it to the static setter, which the factory also uses after
 * construction.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.ResourceCacheDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ResourceRemoteDataSource_MembersInjector
    implements MembersInjector<ResourceRemoteDataSource> {
  private final Provider<ResourceCacheDataSource> mCacheDataSourceProvider;

  public ResourceRemoteDataSource_MembersInjector(
      Provider<ResourceCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  public static MembersInjector<ResourceRemoteDataSource> create(
      Provider<ResourceCacheDataSource> mCacheDataSourceProvider) {
    return new ResourceRemoteDataSource_MembersInjector(mCacheDataSourceProvider);
  }

  @Override
  public void injectMembers(ResourceRemoteDataSource instance) {
    // Every call asks the provider again, so the cache handed over depends on the provider's
    // scope.
    injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.dradabex.allapp.model.repository.remote.ResourceRemoteDataSource.mCacheDataSource")
  public static void injectMCacheDataSource(
      ResourceRemoteDataSource instance, ResourceCacheDataSource mCacheDataSource) {
    // Replaces any previous value, and null is stored as given.
    instance.mCacheDataSource = mCacheDataSource;
  }
}
