/*
 * Produces UserInGroupRemoteDataSource instances. get() constructs one, then sets its
 * mCacheDataSource from the held provider through UserInGroupRemoteDataSource_MembersInjector.
 * Only get() fetches from the provider; constructing this factory does not.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.UserInGroupCacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserInGroupRemoteDataSource_Factory implements Factory<UserInGroupRemoteDataSource> {
  private final Provider<UserInGroupCacheDataSource> mCacheDataSourceProvider;

  public UserInGroupRemoteDataSource_Factory(Provider<UserInGroupCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  @Override
  public UserInGroupRemoteDataSource get() {
    UserInGroupRemoteDataSource instance = newInstance();
    // If this injection were skipped, the map step in getData would find a null cache field when a
    // result arrived.
    UserInGroupRemoteDataSource_MembersInjector.injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
    return instance;
  }

  public static UserInGroupRemoteDataSource_Factory create(
      Provider<UserInGroupCacheDataSource> mCacheDataSourceProvider) {
    return new UserInGroupRemoteDataSource_Factory(mCacheDataSourceProvider);
  }

  /**
   * Leaves mCacheDataSource unset; the caller must inject it.
   */
  public static UserInGroupRemoteDataSource newInstance() {
    return new UserInGroupRemoteDataSource();
  }
}
