/*
 * Builds PermissionDataRepository instances for Dagger from two providers, one for the in-memory
 * cache source and one for the remote source. A caller obtains the factory through create. Each
 * get call then asks both providers for a value and hands them to newInstance, which invokes the
 * repository constructor. The factory holds no other state and keeps no reference to the
 * repositories it returns.
 */
package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.memory.PermissionCacheDataSource;
import com.dradabex.allapp.model.repository.remote.PermissionRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionDataRepository_Factory implements Factory<PermissionDataRepository> {
  private final Provider<PermissionCacheDataSource> permissionCacheDataSourceProvider;

  private final Provider<PermissionRemoteDataSource> permissionRemoteDataSourceProvider;

  public PermissionDataRepository_Factory(
      Provider<PermissionCacheDataSource> permissionCacheDataSourceProvider,
      Provider<PermissionRemoteDataSource> permissionRemoteDataSourceProvider) {
    this.permissionCacheDataSourceProvider = permissionCacheDataSourceProvider;
    this.permissionRemoteDataSourceProvider = permissionRemoteDataSourceProvider;
  }

  // Every call makes a new repository; the cache provider is asked first, then the remote one,
  // matching the constructor's parameter order.
  @Override
  public PermissionDataRepository get() {
    return newInstance(permissionCacheDataSourceProvider.get(), permissionRemoteDataSourceProvider.get());
  }

  public static PermissionDataRepository_Factory create(
      Provider<PermissionCacheDataSource> permissionCacheDataSourceProvider,
      Provider<PermissionRemoteDataSource> permissionRemoteDataSourceProvider) {
    return new PermissionDataRepository_Factory(permissionCacheDataSourceProvider, permissionRemoteDataSourceProvider);
  }

  public static PermissionDataRepository newInstance(PermissionCacheDataSource permissionCacheDataSource,
      PermissionRemoteDataSource permissionRemoteDataSource) {
    return new PermissionDataRepository(permissionCacheDataSource, permissionRemoteDataSource);
  }
}
