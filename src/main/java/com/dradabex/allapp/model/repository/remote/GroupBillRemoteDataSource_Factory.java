/*
 * Creates GroupBillRemoteDataSource objects with their cache already set. get() builds one through
 * newInstance, then assigns mCacheDataSource with
 * GroupBillRemoteDataSource_MembersInjector.injectMCacheDataSource using a value from the
 * provider. Every get() makes a new object, and create only wraps a provider into a factory.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.GroupBillCacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GroupBillRemoteDataSource_Factory implements Factory<GroupBillRemoteDataSource> {
  private final Provider<GroupBillCacheDataSource> mCacheDataSourceProvider;

  public GroupBillRemoteDataSource_Factory(
      Provider<GroupBillCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  @Override
  public GroupBillRemoteDataSource get() {
    GroupBillRemoteDataSource instance = newInstance();
    // Injection must follow construction because the constructor takes no arguments.
    GroupBillRemoteDataSource_MembersInjector.injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
    return instance;
  }

  public static GroupBillRemoteDataSource_Factory create(
      Provider<GroupBillCacheDataSource> mCacheDataSourceProvider) {
    return new GroupBillRemoteDataSource_Factory(mCacheDataSourceProvider);
  }

  public static GroupBillRemoteDataSource newInstance() {
    return new GroupBillRemoteDataSource();
  }
}
