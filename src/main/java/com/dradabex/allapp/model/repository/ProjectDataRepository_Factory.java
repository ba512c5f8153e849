/*
 * Creates ProjectDataRepository objects for Dagger from a Provider of ProjectCacheDataSource and a
 * Provider of ProjectRemoteDataSource. The two providers are stored at construction and left
 * untouched until get runs. At that point both are resolved and passed through newInstance to the
 * repository constructor.
 */
package com.dradabex.allapp.model.repository;

import com.dradabex.allapp.model.repository.memory.ProjectCacheDataSource;
import com.dradabex.allapp.model.repository.remote.ProjectRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProjectDataRepository_Factory implements Factory<ProjectDataRepository> {
  private final Provider<ProjectCacheDataSource> cacheDataSourceProvider;

  private final Provider<ProjectRemoteDataSource> remoteDataSourceProvider;

  public ProjectDataRepository_Factory(
      Provider<ProjectCacheDataSource> cacheDataSourceProvider,
      Provider<ProjectRemoteDataSource> remoteDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  // Each call resolves both providers anew and returns a distinct repository; nothing is cached in
  // the factory.
  @Override
  public ProjectDataRepository get() {
    return newInstance(cacheDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  // Static entry point that only wraps the providers; no source is resolved until get.
  public static ProjectDataRepository_Factory create(
      Provider<ProjectCacheDataSource> cacheDataSourceProvider,
      Provider<ProjectRemoteDataSource> remoteDataSourceProvider) {
    return new ProjectDataRepository_Factory(cacheDataSourceProvider, remoteDataSourceProvider);
  }

  public static ProjectDataRepository newInstance(ProjectCacheDataSource cacheDataSource,
      ProjectRemoteDataSource remoteDataSource) {
    return new ProjectDataRepository(cacheDataSource, remoteDataSource);
  }
}
