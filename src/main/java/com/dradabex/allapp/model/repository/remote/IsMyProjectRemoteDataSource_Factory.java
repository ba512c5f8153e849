/*
 * Builds IsMyProjectRemoteDataSource instances for Dagger. get() calls the no-argument constructor
 * and then writes cacheDataSource through IsMyProjectRemoteDataSource_MembersInjector, because
 * that field is injected and not passed to the constructor. create() wraps the cache provider in a
 * factory, and newInstance() is the bare construction step that get() shares.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.IsMyProjectCacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IsMyProjectRemoteDataSource_Factory implements Factory<IsMyProjectRemoteDataSource> {
  private final Provider<IsMyProjectCacheDataSource> cacheDataSourceProvider;

  public IsMyProjectRemoteDataSource_Factory(
      Provider<IsMyProjectCacheDataSource> cacheDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  @Override
  public IsMyProjectRemoteDataSource get() {
    IsMyProjectRemoteDataSource instance = newInstance();
    // Injection has to follow construction, and because the provider is called here, each get()
    // asks it for the cache again.
    IsMyProjectRemoteDataSource_MembersInjector.injectCacheDataSource(instance, cacheDataSourceProvider.get());
    return instance;
  }

  public static IsMyProjectRemoteDataSource_Factory create(
      Provider<IsMyProjectCacheDataSource> cacheDataSourceProvider) {
    return new IsMyProjectRemoteDataSource_Factory(cacheDataSourceProvider);
  }

  public static IsMyProjectRemoteDataSource newInstance() {
    return new IsMyProjectRemoteDataSource();
  }
}
