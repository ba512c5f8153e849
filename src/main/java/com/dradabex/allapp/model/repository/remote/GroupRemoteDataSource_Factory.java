/*
 * Produces GroupRemoteDataSource objects ready to use. get() constructs one with newInstance, then
 * injects mCacheDataSource through GroupRemoteDataSource_MembersInjector using a value taken from
 * the provider at that moment. Every get() returns a new object.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.GroupCacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GroupRemoteDataSource_Factory implements Factory<GroupRemoteDataSource> {
  private final Provider<GroupCacheDataSource> mCacheDataSourceProvider;

  public GroupRemoteDataSource_Factory(
      Provider<GroupCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  @Override
  public GroupRemoteDataSource get() {
    GroupRemoteDataSource instance = newInstance();
    // Must run after construction; without it the first successful getData would use a null cache
    // field.
    GroupRemoteDataSource_MembersInjector.injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
    return instance;
  }

  public static GroupRemoteDataSource_Factory create(
      Provider<GroupCacheDataSource> mCacheDataSourceProvider) {
    return new GroupRemoteDataSource_Factory(mCacheDataSourceProvider);
  }

  public static GroupRemoteDataSource newInstance() {
    return new GroupRemoteDataSource();
  }
}
