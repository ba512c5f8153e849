/*
 * Sets the mCacheDataSource field of an existing UserRemoteDataSource from a Provider. The static
 * injectMCacheDataSource is also called by the factory, so creation and later injection assign the
 * field the same way.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.UserCacheDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserRemoteDataSource_MembersInjector implements MembersInjector<UserRemoteDataSource> {
  private final Provider<UserCacheDataSource> mCacheDataSourceProvider;

  public UserRemoteDataSource_MembersInjector(
      Provider<UserCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  public static MembersInjector<UserRemoteDataSource> create(
      Provider<UserCacheDataSource> mCacheDataSourceProvider) {
    return new UserRemoteDataSource_MembersInjector(mCacheDataSourceProvider);
  }

  @Override
  public void injectMembers(UserRemoteDataSource instance) {
    // Asks the provider for a cache on each call, so which instance arrives depends on how that
    // provider is scoped.
    injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.dradabex.allapp.model.repository.remote.UserRemoteDataSource.mCacheDataSource")
  public static void injectMCacheDataSource(UserRemoteDataSource instance,
      UserCacheDataSource mCacheDataSource) {
    // The direct field write compiles because both classes share a package and the field has
    // package access.
    instance.mCacheDataSource = mCacheDataSource;
  }
}
