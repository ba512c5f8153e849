/*
 * Supplies UserPayRemoteDataSource objects. get() constructs one and then sets its
 * mCacheDataSource, drawn from the stored provider, through
 * UserPayRemoteDataSource_MembersInjector.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.UserPayCacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserPayRemoteDataSource_Factory implements Factory<UserPayRemoteDataSource> {
  private final Provider<UserPayCacheDataSource> mCacheDataSourceProvider;

  public UserPayRemoteDataSource_Factory(Provider<UserPayCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  @Override
  public UserPayRemoteDataSource get() {
    UserPayRemoteDataSource instance = newInstance();
    // Must follow newInstance(); getData relies on this field when results arrive.
    UserPayRemoteDataSource_MembersInjector.injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
    return instance;
  }

  public static UserPayRemoteDataSource_Factory create(
      Provider<UserPayCacheDataSource> mCacheDataSourceProvider) {
    return new UserPayRemoteDataSource_Factory(mCacheDataSourceProvider);
  }

  /**
   * Returns an instance with no cache source injected.
   */
  public static UserPayRemoteDataSource newInstance() {
    return new UserPayRemoteDataSource();
  }
}
