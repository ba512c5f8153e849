/*
 * Gives Dagger UserInProjectDataRepository instances made from a UserInProject cache source and a
 * UserInProject remote source. Its two fields hold Providers rather than the sources, so
 * resolution is deferred to get. get takes one value from each and hands them to newInstance,
 * which calls the repository constructor with the cache source first.
 */
package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.memory.UserInProjectCacheDataSource;
import com.dradabex.allapp.model.repository.remote.UserInProjectRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInProjectDataRepository_Factory implements Factory<UserInProjectDataRepository> {
  private final Provider<UserInProjectCacheDataSource> cacheDataSourceProvider;

  private final Provider<UserInProjectRemoteDataSource> remoteDataSourceProvider;

  public UserInProjectDataRepository_Factory(
      Provider<UserInProjectCacheDataSource> cacheDataSourceProvider,
      Provider<UserInProjectRemoteDataSource> remoteDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  // No instance is remembered here; every call resolves both providers again and returns a new
  // repository.
  @Override
  public UserInProjectDataRepository get() {
    return newInstance(cacheDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  // Only stores the providers; calling it triggers no lookup.
  public static UserInProjectDataRepository_Factory create(
      Provider<UserInProjectCacheDataSource> cacheDataSourceProvider,
      Provider<UserInProjectRemoteDataSource> remoteDataSourceProvider) {
    return new UserInProjectDataRepository_Factory(cacheDataSourceProvider, remoteDataSourceProvider);
  }

  public static UserInProjectDataRepository newInstance(UserInProjectCacheDataSource cacheDataSource,
      UserInProjectRemoteDataSource remoteDataSource) {
    return new UserInProjectDataRepository(cacheDataSource, remoteDataSource);
  }
}
