/*
 * Builds UserInGroupDataRepository instances for Dagger from a UserInGroup cache data source and a
 * UserInGroup remote data source. The two Providers are stored by create or the constructor and
 * only consulted in get. get resolves them in cache-then-remote order and forwards the results to
 * newInstance for construction. The factory retains no repository.
 */
package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.memory.UserInGroupCacheDataSource;
import com.dradabex.allapp.model.repository.remote.UserInGroupRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInGroupDataRepository_Factory implements Factory<UserInGroupDataRepository> {
  private final Provider<UserInGroupCacheDataSource> cacheDataSourceProvider;

  private final Provider<UserInGroupRemoteDataSource> remoteDataSourceProvider;

  public UserInGroupDataRepository_Factory(
      Provider<UserInGroupCacheDataSource> cacheDataSourceProvider,
      Provider<UserInGroupRemoteDataSource> remoteDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserInGroupDataRepository get() {
    return newInstance(cacheDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static UserInGroupDataRepository_Factory create(
      Provider<UserInGroupCacheDataSource> cacheDataSourceProvider,
      Provider<UserInGroupRemoteDataSource> remoteDataSourceProvider) {
    return new UserInGroupDataRepository_Factory(cacheDataSourceProvider, remoteDataSourceProvider);
  }

  // Plain constructor call shared by get and by any code that holds both sources directly.
  public static UserInGroupDataRepository newInstance(UserInGroupCacheDataSource cacheDataSource,
      UserInGroupRemoteDataSource remoteDataSource) {
    return new UserInGroupDataRepository(cacheDataSource, remoteDataSource);
  }
}
