/*
 * Creates UserInProjectRemoteDataSource instances. get() calls the no-argument constructor, then
 * injects mCacheDataSource from the stored provider via
 * UserInProjectRemoteDataSource_MembersInjector. The provider is untouched until get() runs.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.UserInProjectCacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserInProjectRemoteDataSource_Factory implements Factory<UserInProjectRemoteDataSource> {
  private final Provider<UserInProjectCacheDataSource> mCacheDataSourceProvider;

  public UserInProjectRemoteDataSource_Factory(
      Provider<UserInProjectCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  @Override
  public UserInProjectRemoteDataSource get() {
    UserInProjectRemoteDataSource instance = newInstance();
    // Without this step, the caching map in getData would dereference a null field.
    UserInProjectRemoteDataSource_MembersInjector.injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
    return instance;
  }

  public static UserInProjectRemoteDataSource_Factory create(
      Provider<UserInProjectCacheDataSource> mCacheDataSourceProvider) {
    return new UserInProjectRemoteDataSource_Factory(mCacheDataSourceProvider);
  }

  /**
   * Returns an instance whose cache field has not been set yet.
   */
  public static UserInProjectRemoteDataSource newInstance() {
    return new UserInProjectRemoteDataSource();
  }
}
