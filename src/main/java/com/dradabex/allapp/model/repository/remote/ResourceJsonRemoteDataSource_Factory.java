/*
 * Creates ResourceJsonRemoteDataSource objects. get() calls the no-argument constructor and then
 * sets the JSON cache field through the members injector's static setter. The factory holds no
 * instance, so each get() gives a new object and draws a cache from the provider again.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.ResourceJsonCacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ResourceJsonRemoteDataSource_Factory
    implements Factory<ResourceJsonRemoteDataSource> {
  private final Provider<ResourceJsonCacheDataSource> mCacheDataSourceProvider;

  public ResourceJsonRemoteDataSource_Factory(
      Provider<ResourceJsonCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  @Override
  public ResourceJsonRemoteDataSource get() {
    ResourceJsonRemoteDataSource instance = newInstance();
    // Injection must follow construction, since the cache is a field rather than a constructor
    // parameter.
    ResourceJsonRemoteDataSource_MembersInjector.injectMCacheDataSource(
        instance, mCacheDataSourceProvider.get());
    return instance;
  }

  public static ResourceJsonRemoteDataSource_Factory create(
      Provider<ResourceJsonCacheDataSource> mCacheDataSourceProvider) {
    return new ResourceJsonRemoteDataSource_Factory(mCacheDataSourceProvider);
  }

  public static ResourceJsonRemoteDataSource newInstance() {
    return new ResourceJsonRemoteDataSource();
  }
}
