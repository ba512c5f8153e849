/*
 * Sets the GroupBillCacheDataSource field on an existing GroupBillRemoteDataSource. injectMembers
 * draws a value from the stored provider and passes it to the static injectMCacheDataSource, the
 * same setter the factory calls after construction.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.GroupBillCacheDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class GroupBillRemoteDataSource_MembersInjector implements MembersInjector<GroupBillRemoteDataSource> {
  private final Provider<GroupBillCacheDataSource> mCacheDataSourceProvider;

  public GroupBillRemoteDataSource_MembersInjector(
      Provider<GroupBillCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  public static MembersInjector<GroupBillRemoteDataSource> create(
      Provider<GroupBillCacheDataSource> mCacheDataSourceProvider) {
    return new GroupBillRemoteDataSource_MembersInjector(mCacheDataSourceProvider);}

  @Override
  public void injectMembers(GroupBillRemoteDataSource instance) {
    // The provider is called on each injection, so whether instances share a cache depends on how
    // the provider is scoped.
    injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.dradabex.allapp.model.repository.remote.GroupBillRemoteDataSource.mCacheDataSource")
  public static void injectMCacheDataSource(GroupBillRemoteDataSource instance,
      GroupBillCacheDataSource mCacheDataSource) {
    // The field is package-private, so this assignment works only from the same package.
    instance.mCacheDataSource = mCacheDataSource;
  }
}
