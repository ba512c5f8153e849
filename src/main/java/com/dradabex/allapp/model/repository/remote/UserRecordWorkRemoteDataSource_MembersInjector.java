/*
 * Writes mCacheDataSource into an already constructed UserRecordWorkRemoteDataSource.
 * injectMembers draws a value from the held provider and forwards it to the static
 * injectMCacheDataSource. UserRecordWorkRemoteDataSource_Factory calls that static method too,
 * right after construction. The static method assigns whatever it receives, null included.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.UserRecordWorkCacheDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class UserRecordWorkRemoteDataSource_MembersInjector implements MembersInjector<UserRecordWorkRemoteDataSource> {
  private final Provider<UserRecordWorkCacheDataSource> mCacheDataSourceProvider;

  public UserRecordWorkRemoteDataSource_MembersInjector(
      Provider<UserRecordWorkCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  public static MembersInjector<UserRecordWorkRemoteDataSource> create(
      Provider<UserRecordWorkCacheDataSource> mCacheDataSourceProvider) {
    return new UserRecordWorkRemoteDataSource_MembersInjector(mCacheDataSourceProvider);
  }

  @Override
  public void injectMembers(UserRecordWorkRemoteDataSource instance) {
    // Each call performs its own provider lookup.
    injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.dradabex.allapp.model.repository.remote.UserRecordWorkRemoteDataSource.mCacheDataSource")
  public static void injectMCacheDataSource(UserRecordWorkRemoteDataSource instance,
      UserRecordWorkCacheDataSource mCacheDataSource) {
    // A plain assignment to a field reachable from this package; the annotation string identifies
    // that field.
    instance.mCacheDataSource = mCacheDataSource;
  }
}
