/*
 * Dagger Factory that builds UserRemoteDataSource instances. get() calls the empty constructor and
 * then sets mCacheDataSource through the members injector, taking a cache from the provider on
 * each call. Keeping a single instance is left to the component, because this factory returns a
 * new object on every get().
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.UserCacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRemoteDataSource_Factory implements Factory<UserRemoteDataSource> {
  private final Provider<UserCacheDataSource> mCacheDataSourceProvider;

  public UserRemoteDataSource_Factory(Provider<UserCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  @Override
  public UserRemoteDataSource get() {
    UserRemoteDataSource instance = newInstance();
    UserRemoteDataSource_MembersInjector.injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
    return instance;
  }

  public static UserRemoteDataSource_Factory create(
      Provider<UserCacheDataSource> mCacheDataSourceProvider) {
    return new UserRemoteDataSource_Factory(mCacheDataSourceProvider);
  }

  // Returns an instance with mCacheDataSource still null; it must be injected before any request
  // method runs.
  public static UserRemoteDataSource newInstance() {
    return new UserRemoteDataSource();
  }
}
