/*
 * Fills the mCacheDataSource field of an existing UserInGroupRemoteDataSource. injectMembers
 * fetches a value from the stored provider and delegates to the static injectMCacheDataSource.
 * UserInGroupRemoteDataSource_Factory also calls that static method when it builds new instances.
 * The static method writes whatever it is given, null included.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.UserInGroupCacheDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UserInGroupRemoteDataSource_MembersInjector implements MembersInjector<UserInGroupRemoteDataSource> {
  private final Provider<UserInGroupCacheDataSource> mCacheDataSourceProvider;

  public UserInGroupRemoteDataSource_MembersInjector(
      Provider<UserInGroupCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  public static MembersInjector<UserInGroupRemoteDataSource> create(
      Provider<UserInGroupCacheDataSource> mCacheDataSourceProvider) {
    return new UserInGroupRemoteDataSource_MembersInjector(mCacheDataSourceProvider);
  }

  @Override
  public void injectMembers(UserInGroupRemoteDataSource instance) {
    // The provider is queried once per injected instance.
    injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.dradabex.allapp.model.repository.remote.UserInGroupRemoteDataSource.mCacheDataSource")
  public static void injectMCacheDataSource(UserInGroupRemoteDataSource instance,
      UserInGroupCacheDataSource mCacheDataSource) {
    // Direct assignment to a field reachable from this package; the annotation string records
    // which field is written.
    instance.mCacheDataSource = mCacheDataSource;
  }
}
