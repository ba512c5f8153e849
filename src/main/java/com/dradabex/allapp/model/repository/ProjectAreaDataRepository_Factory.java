/*
 * Supplies ProjectAreaDataRepository objects to Dagger by combining a ProjectArea cache data
 * source and a ProjectArea remote data source, each taken from its own Provider. create wraps the
 * two providers in a factory, get resolves them on demand, and newInstance performs the plain
 * constructor call that get delegates to.
 */
package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.memory.ProjectAreaCacheDataSource;
import com.dradabex.allapp.model.repository.remote.ProjectAreaRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProjectAreaDataRepository_Factory implements Factory<ProjectAreaDataRepository> {
  // Resolved again on every get call, not once at construction.
  private final Provider<ProjectAreaCacheDataSource> cacheDataSourceProvider;

  private final Provider<ProjectAreaRemoteDataSource> remoteDataSourceProvider;

  public ProjectAreaDataRepository_Factory(
      Provider<ProjectAreaCacheDataSource> cacheDataSourceProvider,
      Provider<ProjectAreaRemoteDataSource> remoteDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ProjectAreaDataRepository get() {
    return newInstance(cacheDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static ProjectAreaDataRepository_Factory create(
      Provider<ProjectAreaCacheDataSource> cacheDataSourceProvider,
      Provider<ProjectAreaRemoteDataSource> remoteDataSourceProvider) {
    return new ProjectAreaDataRepository_Factory(cacheDataSourceProvider, remoteDataSourceProvider);
  }

  // Static, so code that already holds both sources can build a repository without any Provider;
  // get goes through this same path.
  public static ProjectAreaDataRepository newInstance(ProjectAreaCacheDataSource cacheDataSource,
      ProjectAreaRemoteDataSource remoteDataSource) {
    return new ProjectAreaDataRepository(cacheDataSource, remoteDataSource);
  }
}
