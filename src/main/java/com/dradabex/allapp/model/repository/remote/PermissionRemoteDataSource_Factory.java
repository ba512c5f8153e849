/*
 * Builds PermissionRemoteDataSource objects for Dagger. get() creates one through the no-argument
 * constructor, then fills its cache field through the members injector's static setter. The
 * factory keeps no instance, so each get() call yields a new object and asks the provider for a
 * cache again.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.PermissionCacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PermissionRemoteDataSource_Factory
    implements Factory<PermissionRemoteDataSource> {
  private final Provider<PermissionCacheDataSource> mCacheDataSourceProvider;

  public PermissionRemoteDataSource_Factory(
      Provider<PermissionCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  @Override
  public PermissionRemoteDataSource get() {
    // Construction has to come first because the cache is a field, not a constructor argument.
    PermissionRemoteDataSource instance = newInstance();
    PermissionRemoteDataSource_MembersInjector.injectMCacheDataSource(
        instance, mCacheDataSourceProvider.get());
    return instance;
  }

  public static PermissionRemoteDataSource_Factory create(
      Provider<PermissionCacheDataSource> mCacheDataSourceProvider) {
    return new PermissionRemoteDataSource_Factory(mCacheDataSourceProvider);
  }

  public static PermissionRemoteDataSource newInstance() {
    return new PermissionRemoteDataSource();
  }
}
