/*
 * Provides GroupBillDataRepository instances to Dagger from a stored cache-source provider and a
 * stored remote-source provider. get() asks each provider for a value on every call and passes
 * both to newInstance(), which calls the repository constructor in cache-then-remote order.
 * create() only wraps the providers.
 */
package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.memory.GroupBillCacheDataSource;
import com.dradabex.allapp.model.repository.remote.GroupBillRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GroupBillDataRepository_Factory implements Factory<GroupBillDataRepository> {
  private final Provider<GroupBillCacheDataSource> cacheDataSourceProvider;

  private final Provider<GroupBillRemoteDataSource> remoteDataSourceProvider;

  public GroupBillDataRepository_Factory(
      Provider<GroupBillCacheDataSource> cacheDataSourceProvider,
      Provider<GroupBillRemoteDataSource> remoteDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  /**
   * Each call constructs a new repository, since the factory keeps no reference to earlier ones.
   */
  @Override
  public GroupBillDataRepository get() {
    return newInstance(cacheDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static GroupBillDataRepository_Factory create(
      Provider<GroupBillCacheDataSource> cacheDataSourceProvider,
      Provider<GroupBillRemoteDataSource> remoteDataSourceProvider) {
    return new GroupBillDataRepository_Factory(cacheDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Usable without providers when both sources already exist.
   */
  public static GroupBillDataRepository newInstance(GroupBillCacheDataSource cacheDataSource,
      GroupBillRemoteDataSource remoteDataSource) {
    return new GroupBillDataRepository(cacheDataSource, remoteDataSource);
  }
}
