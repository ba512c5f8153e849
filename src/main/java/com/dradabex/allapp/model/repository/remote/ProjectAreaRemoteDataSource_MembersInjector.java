/*
 * Fills the mCacheDataSource field of an existing ProjectAreaRemoteDataSource. injectMembers takes
 * a cache from the provider and routes it to the static setter, which is the same setter the
 * factory uses right after construction.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.ProjectAreaCacheDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ProjectAreaRemoteDataSource_MembersInjector
    implements MembersInjector<ProjectAreaRemoteDataSource> {
  private final Provider<ProjectAreaCacheDataSource> mCacheDataSourceProvider;

  public ProjectAreaRemoteDataSource_MembersInjector(
      Provider<ProjectAreaCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  public static MembersInjector<ProjectAreaRemoteDataSource> create(
      Provider<ProjectAreaCacheDataSource> mCacheDataSourceProvider) {
    return new ProjectAreaRemoteDataSource_MembersInjector(mCacheDataSourceProvider);
  }

  @Override
  public void injectMembers(ProjectAreaRemoteDataSource instance) {
    // The provider is consulted on every call, so repeated injection may hand over a different
    // cache unless the provider is scoped.
    injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.dradabex.allapp.model.repository.remote.ProjectAreaRemoteDataSource.mCacheDataSource")
  public static void injectMCacheDataSource(
      ProjectAreaRemoteDataSource instance, ProjectAreaCacheDataSource mCacheDataSource) {
    // Replaces any earlier value, and a null argument is stored unchanged.
    instance.mCacheDataSource = mCacheDataSource;
  }
}
