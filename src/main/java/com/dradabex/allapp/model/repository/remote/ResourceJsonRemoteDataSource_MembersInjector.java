/*
 * Sets the JSON cache field on an existing ResourceJsonRemoteDataSource. injectMembers obtains a
 * cache from the provider and hands it to the static setter, which the factory calls right after
 * building an object.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.ResourceJsonCacheDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ResourceJsonRemoteDataSource_MembersInjector
    implements MembersInjector<ResourceJsonRemoteDataSource> {
  private final Provider<ResourceJsonCacheDataSource> mCacheDataSourceProvider;

  public ResourceJsonRemoteDataSource_MembersInjector(
      Provider<ResourceJsonCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  public static MembersInjector<ResourceJsonRemoteDataSource> create(
      Provider<ResourceJsonCacheDataSource> mCacheDataSourceProvider) {
    return new ResourceJsonRemoteDataSource_MembersInjector(mCacheDataSourceProvider);
  }

  @Override
  public void injectMembers(ResourceJsonRemoteDataSource instance) {
    // The provider is called each time, so injecting twice may store different caches unless the
    // provider is scoped.
    injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.dradabex.allapp.model.repository.remote.ResourceJsonRemoteDataSource.mCacheDataSource")
  public static void injectMCacheDataSource(
      ResourceJsonRemoteDataSource instance, ResourceJsonCacheDataSource mCacheDataSource) {
    // Overwrites whatever the field held, and null is stored unchanged.
    instance.mCacheDataSource = mCacheDataSource;
  }
}
