/*
 * Supplies UserDataRepository objects to Dagger, taking a UserCacheDataSource and a
 * UserRemoteDataSource from two Providers held in final fields. Nothing is resolved when create
 * builds the factory. Each get call resolves both providers and passes the results to newInstance,
 * the static method that performs the actual constructor call.
 */
package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.memory.UserCacheDataSource;
import com.dradabex.allapp.model.repository.remote.UserRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  private final Provider<UserCacheDataSource> userCacheDataSourceProvider;

  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  public UserDataRepository_Factory(Provider<UserCacheDataSource> userCacheDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider) {
    this.userCacheDataSourceProvider = userCacheDataSourceProvider;
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
  }

  // Each call yields a separate repository built from fresh provider values, cache source first.
  @Override
  public UserDataRepository get() {
    return newInstance(userCacheDataSourceProvider.get(), userRemoteDataSourceProvider.get());
  }

  public static UserDataRepository_Factory create(
      Provider<UserCacheDataSource> userCacheDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider) {
    return new UserDataRepository_Factory(userCacheDataSourceProvider, userRemoteDataSourceProvider);
  }

  // Usable without providers when both sources are already in hand.
  public static UserDataRepository newInstance(UserCacheDataSource cacheDataSource,
      UserRemoteDataSource remoteDataSource) {
    return new UserDataRepository(cacheDataSource, remoteDataSource);
  }
}
