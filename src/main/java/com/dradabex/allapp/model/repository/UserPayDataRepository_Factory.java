/*
 * Creates UserPayDataRepository objects for Dagger using a UserPay cache data source and a UserPay
 * remote data source, each reached through a Provider. The factory stores those two Providers and
 * does nothing else until get resolves both and passes them to newInstance. newInstance alone
 * calls the repository constructor.
 */
package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.memory.UserPayCacheDataSource;
import com.dradabex.allapp.model.repository.remote.UserPayRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserPayDataRepository_Factory implements Factory<UserPayDataRepository> {
  // Provider for the cache source; resolved per get call.
  private final Provider<UserPayCacheDataSource> cacheDataSourceProvider;

  private final Provider<UserPayRemoteDataSource> remoteDataSourceProvider;

  public UserPayDataRepository_Factory(
      Provider<UserPayCacheDataSource> cacheDataSourceProvider,
      Provider<UserPayRemoteDataSource> remoteDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  // Returns a distinct repository per call, since neither the provider values nor the result are
  // kept.
  @Override
  public UserPayDataRepository get() {
    return newInstance(cacheDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static UserPayDataRepository_Factory create(
      Provider<UserPayCacheDataSource> cacheDataSourceProvider,
      Provider<UserPayRemoteDataSource> remoteDataSourceProvider) {
    return new UserPayDataRepository_Factory(cacheDataSourceProvider, remoteDataSourceProvider);
  }

  public static UserPayDataRepository newInstance(UserPayCacheDataSource cacheDataSource,
      UserPayRemoteDataSource remoteDataSource) {
    return new UserPayDataRepository(cacheDataSource, remoteDataSource);
  }
}
