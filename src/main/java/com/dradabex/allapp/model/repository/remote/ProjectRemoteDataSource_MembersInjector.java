/*
 * Injects the project cache into a ProjectRemoteDataSource that already exists. injectMembers gets
 * a cache from the stored provider and passes it to the static setter, which the factory also
 * calls after construction.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.ProjectCacheDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ProjectRemoteDataSource_MembersInjector
    implements MembersInjector<ProjectRemoteDataSource> {
  private final Provider<ProjectCacheDataSource> mCacheDataSourceProvider;

  public ProjectRemoteDataSource_MembersInjector(
      Provider<ProjectCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  public static MembersInjector<ProjectRemoteDataSource> create(
      Provider<ProjectCacheDataSource> mCacheDataSourceProvider) {
    return new ProjectRemoteDataSource_MembersInjector(mCacheDataSourceProvider);
  }

  @Override
  public void injectMembers(ProjectRemoteDataSource instance) {
    // A provider lookup happens on every call, and whether the same cache returns depends on the
    // provider's scope.
    injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.dradabex.allapp.model.repository.remote.ProjectRemoteDataSource.mCacheDataSource")
  public static void injectMCacheDataSource(
      ProjectRemoteDataSource instance, ProjectCacheDataSource mCacheDataSource) {
    // Any earlier value is overwritten, and a null argument is stored as given.
    instance.mCacheDataSource = mCacheDataSource;
  }
}
