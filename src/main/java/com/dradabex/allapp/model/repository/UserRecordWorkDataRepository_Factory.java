/*
 * Produces UserRecordWorkDataRepository instances for Dagger out of a UserRecordWork cache source
 * and a UserRecordWork remote source. Both sources come from Providers kept in final fields. The
 * only path to a repository runs from get through the static newInstance to the constructor, with
 * the cache source passed first and the remote source second.
 */
package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.memory.UserRecordWorkCacheDataSource;
import com.dradabex.allapp.model.repository.remote.UserRecordWorkRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRecordWorkDataRepository_Factory implements Factory<UserRecordWorkDataRepository> {
  private final Provider<UserRecordWorkCacheDataSource> cacheDataSourceProvider;

  private final Provider<UserRecordWorkRemoteDataSource> remoteDataSourceProvider;

  public UserRecordWorkDataRepository_Factory(
      Provider<UserRecordWorkCacheDataSource> cacheDataSourceProvider,
      Provider<UserRecordWorkRemoteDataSource> remoteDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  // Resolves both providers on every call and keeps neither them nor the repository it returns.
  @Override
  public UserRecordWorkDataRepository get() {
    return newInstance(cacheDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  // Static way to get a factory; it wraps the providers without resolving them.
  public static UserRecordWorkDataRepository_Factory create(
      Provider<UserRecordWorkCacheDataSource> cacheDataSourceProvider,
      Provider<UserRecordWorkRemoteDataSource> remoteDataSourceProvider) {
    return new UserRecordWorkDataRepository_Factory(cacheDataSourceProvider, remoteDataSourceProvider);
  }

  public static UserRecordWorkDataRepository newInstance(UserRecordWorkCacheDataSource cacheDataSource,
      UserRecordWorkRemoteDataSource remoteDataSource) {
    return new UserRecordWorkDataRepository(cacheDataSource, remoteDataSource);
  }
}
