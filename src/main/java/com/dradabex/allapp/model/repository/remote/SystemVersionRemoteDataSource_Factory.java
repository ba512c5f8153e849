/*
 * Supplies SystemVersionRemoteDataSource objects to the injection graph in two steps. get() first
 * builds one with the no-argument constructor, then fills its mCacheDataSource field through
 * SystemVersionRemoteDataSource_MembersInjector, using a value drawn from the stored provider.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.SystemVersionCacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SystemVersionRemoteDataSource_Factory implements Factory<SystemVersionRemoteDataSource> {
  private final Provider<SystemVersionCacheDataSource> mCacheDataSourceProvider;

  public SystemVersionRemoteDataSource_Factory(Provider<SystemVersionCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  @Override
  public SystemVersionRemoteDataSource get() {
    SystemVersionRemoteDataSource instance = newInstance();
    // The provider is asked again on every get() call, so whether instances share one cache source
    // depends on how that provider is scoped.
    SystemVersionRemoteDataSource_MembersInjector.injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
    return instance;
  }

  public static SystemVersionRemoteDataSource_Factory create(Provider<SystemVersionCacheDataSource> mCacheDataSourceProvider) {
    return new SystemVersionRemoteDataSource_Factory(mCacheDataSourceProvider);
  }

  /**
   * The object returned here has no cache source until injectMCacheDataSource runs on it.
   */
  public static SystemVersionRemoteDataSource newInstance() {
    return new SystemVersionRemoteDataSource();
  }
}
