/*
 * Builds GroupDataRepository instances for Dagger from a group cache-source provider and a group
 * remote-source provider. get() resolves both providers each time and calls newInstance(), which
 * passes them to the repository constructor in cache-then-remote order. create() just stores the
 * providers.
 */
package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.memory.GroupCacheDataSource;
import com.dradabex.allapp.model.repository.remote.GroupRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GroupDataRepository_Factory implements Factory<GroupDataRepository> {
  private final Provider<GroupCacheDataSource> cacheDataSourceProvider;

  private final Provider<GroupRemoteDataSource> remoteDataSourceProvider;

  public GroupDataRepository_Factory(Provider<GroupCacheDataSource> cacheDataSourceProvider,
      Provider<GroupRemoteDataSource> remoteDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  /**
   * No instance is kept, so every call yields a new repository.
   */
  @Override
  public GroupDataRepository get() {
    return newInstance(cacheDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static GroupDataRepository_Factory create(
      Provider<GroupCacheDataSource> cacheDataSourceProvider,
      Provider<GroupRemoteDataSource> remoteDataSourceProvider) {
    return new GroupDataRepository_Factory(cacheDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Direct construction path for when both sources are already available.
   */
  public static GroupDataRepository newInstance(GroupCacheDataSource cacheDataSource,
      GroupRemoteDataSource remoteDataSource) {
    return new GroupDataRepository(cacheDataSource, remoteDataSource);
  }
}
