/*
 * Sets mCacheDataSource on a UserInProjectRemoteDataSource that already exists. injectMembers gets
 * a value from the held provider and passes it to the static injectMCacheDataSource.
 * UserInProjectRemoteDataSource_Factory reuses that same static method after it constructs an
 * instance. The static method stores its argument as is, null included.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.UserInProjectCacheDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UserInProjectRemoteDataSource_MembersInjector implements MembersInjector<UserInProjectRemoteDataSource> {
  private final Provider<UserInProjectCacheDataSource> mCacheDataSourceProvider;

  public UserInProjectRemoteDataSource_MembersInjector(
      Provider<UserInProjectCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  public static MembersInjector<UserInProjectRemoteDataSource> create(
      Provider<UserInProjectCacheDataSource> mCacheDataSourceProvider) {
    return new UserInProjectRemoteDataSource_MembersInjector(mCacheDataSourceProvider);
  }

  @Override
  public void injectMembers(UserInProjectRemoteDataSource instance) {
    // A fresh provider lookup is made for each injection call.
    injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.dradabex.allapp.model.repository.remote.UserInProjectRemoteDataSource.mCacheDataSource")
  public static void injectMCacheDataSource(UserInProjectRemoteDataSource instance,
      UserInProjectCacheDataSource mCacheDataSource) {
    // Plain field write, so the field must be accessible from this package; the annotation names
    // it.
    instance.mCacheDataSource = mCacheDataSource;
  }
}
