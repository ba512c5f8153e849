/*
 * Assigns the GroupCacheDataSource field of an already built GroupRemoteDataSource. injectMembers
 * gets a value from the stored provider and forwards it to the static injectMCacheDataSource,
 * which GroupRemoteDataSource_Factory.get also calls after construction.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.GroupCacheDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GroupRemoteDataSource_MembersInjector implements MembersInjector<GroupRemoteDataSource> {
  private final Provider<GroupCacheDataSource> mCacheDataSourceProvider;

  public GroupRemoteDataSource_MembersInjector(
      Provider<GroupCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  public static MembersInjector<GroupRemoteDataSource> create(
      Provider<GroupCacheDataSource> mCacheDataSourceProvider) {
    return new GroupRemoteDataSource_MembersInjector(mCacheDataSourceProvider);}

  @Override
  public void injectMembers(GroupRemoteDataSource instance) {
    // Makes a new provider lookup per call, so whether instances share one cache is decided by the
    // provider's scope.
    injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.dradabex.allapp.model.repository.remote.GroupRemoteDataSource.mCacheDataSource")
  public static void injectMCacheDataSource(GroupRemoteDataSource instance,
      GroupCacheDataSource mCacheDataSource) {
    // The field is package-private, so this write compiles only from the same package.
    instance.mCacheDataSource = mCacheDataSource;
  }
}
