/*
 * Injects mCacheDataSource into an existing UserPayRemoteDataSource. injectMembers takes a value
 * from its provider and calls the static injectMCacheDataSource. UserPayRemoteDataSource_Factory
 * also uses that static method for fresh instances. The value is stored without checks, so null is
 * written as given.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.UserPayCacheDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UserPayRemoteDataSource_MembersInjector implements MembersInjector<UserPayRemoteDataSource> {
  private final Provider<UserPayCacheDataSource> mCacheDataSourceProvider;

  public UserPayRemoteDataSource_MembersInjector(
      Provider<UserPayCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  public static MembersInjector<UserPayRemoteDataSource> create(
      Provider<UserPayCacheDataSource> mCacheDataSourceProvider) {
    return new UserPayRemoteDataSource_MembersInjector(mCacheDataSourceProvider);
  }

  @Override
  public void injectMembers(UserPayRemoteDataSource instance) {
    // The provider is consulted once per injected instance.
    injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.dradabex.allapp.model.repository.remote.UserPayRemoteDataSource.mCacheDataSource")
  public static void injectMCacheDataSource(UserPayRemoteDataSource instance,
      UserPayCacheDataSource mCacheDataSource) {
    // Direct field access; the annotation records which field this method writes.
    instance.mCacheDataSource = mCacheDataSource;
  }
}
