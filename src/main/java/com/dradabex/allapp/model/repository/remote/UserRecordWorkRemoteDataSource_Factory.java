/*
 * Produces UserRecordWorkRemoteDataSource instances. get() builds one with the no-argument
 * constructor and then fills mCacheDataSource from the held provider through
 * UserRecordWorkRemoteDataSource_MembersInjector. Nothing is fetched from the provider until get()
 * is invoked.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.UserRecordWorkCacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserRecordWorkRemoteDataSource_Factory implements Factory<UserRecordWorkRemoteDataSource> {
  private final Provider<UserRecordWorkCacheDataSource> mCacheDataSourceProvider;

  public UserRecordWorkRemoteDataSource_Factory(
      Provider<UserRecordWorkCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  @Override
  public UserRecordWorkRemoteDataSource get() {
    UserRecordWorkRemoteDataSource instance = newInstance();
    // Without this injection, the caching step in getData would hit a null field on the first
    // report.
    UserRecordWorkRemoteDataSource_MembersInjector.injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
    return instance;
  }

  public static UserRecordWorkRemoteDataSource_Factory create(
      Provider<UserRecordWorkCacheDataSource> mCacheDataSourceProvider) {
    return new UserRecordWorkRemoteDataSource_Factory(mCacheDataSourceProvider);
  }

  /**
   * The returned instance still needs its cache field injected.
   */
  public static UserRecordWorkRemoteDataSource newInstance() {
    return new UserRecordWorkRemoteDataSource();
  }
}
