/*
 * Injects GeoPathCacheDataSource into JGZGeoPathRemoteDataSource through its field. injectMembers
 * takes a cache from the provider on every call and passes it to the static
 * injectMCacheDataSource. The factory uses that same static method right after construction.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.GeoPathCacheDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class JGZGeoPathRemoteDataSource_MembersInjector implements MembersInjector<JGZGeoPathRemoteDataSource> {
  private final Provider<GeoPathCacheDataSource> mCacheDataSourceProvider;

  public JGZGeoPathRemoteDataSource_MembersInjector(
      Provider<GeoPathCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  public static MembersInjector<JGZGeoPathRemoteDataSource> create(
      Provider<GeoPathCacheDataSource> mCacheDataSourceProvider) {
    return new JGZGeoPathRemoteDataSource_MembersInjector(mCacheDataSourceProvider);
  }

  @Override
  public void injectMembers(JGZGeoPathRemoteDataSource instance) {
    injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
  }

  /**
   * The annotation names the field this method fills. The direct assignment depends on that field
   * staying visible, as it is now public, so renaming or hiding it breaks injection.
   */
  @InjectedFieldSignature("com.dradabex.allapp.model.repository.remote.JGZGeoPathRemoteDataSource.mCacheDataSource")
  public static void injectMCacheDataSource(JGZGeoPathRemoteDataSource instance,
      GeoPathCacheDataSource mCacheDataSource) {
    instance.mCacheDataSource = mCacheDataSource;
  }
}
