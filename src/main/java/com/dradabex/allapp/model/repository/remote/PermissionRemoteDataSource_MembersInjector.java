/*
 * Sets the mCacheDataSource field of a PermissionRemoteDataSource that already exists.
 * injectMembers pulls a cache from the stored provider and hands it to the static setter, and the
 * factory calls that same setter directly right after construction.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.PermissionCacheDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PermissionRemoteDataSource_MembersInjector
    implements MembersInjector<PermissionRemoteDataSource> {
  private final Provider<PermissionCacheDataSource> mCacheDataSourceProvider;

  public PermissionRemoteDataSource_MembersInjector(
      Provider<PermissionCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  public static MembersInjector<PermissionRemoteDataSource> create(
      Provider<PermissionCacheDataSource> mCacheDataSourceProvider) {
    return new PermissionRemoteDataSource_MembersInjector(mCacheDataSourceProvider);
  }

  @Override
  public void injectMembers(PermissionRemoteDataSource instance) {
    // The provider is asked again on every call, so whether the same cache comes back depends on
    // how that provider is scoped.
    injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.dradabex.allapp.model.repository.remote.PermissionRemoteDataSource.mCacheDataSource")
  public static void injectMCacheDataSource(
      PermissionRemoteDataSource instance, PermissionCacheDataSource mCacheDataSource) {
    // Overwrites any value already in the field, and a null argument is stored as is.
    instance.mCacheDataSource = mCacheDataSource;
  }
}
