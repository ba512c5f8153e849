/*
 * Fills the mCacheDataSource field of an already built SystemVersionRemoteDataSource.
 * injectMembers pulls a value from the stored provider and hands it to the static
 * injectMCacheDataSource. The factory calls that static method directly. The static form takes the
 * value as given and needs no provider, so whatever object is passed, null included, is written
 * into the field.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.SystemVersionCacheDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SystemVersionRemoteDataSource_MembersInjector implements MembersInjector<SystemVersionRemoteDataSource> {
  private final Provider<SystemVersionCacheDataSource> mCacheDataSourceProvider;

  public SystemVersionRemoteDataSource_MembersInjector(Provider<SystemVersionCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  public static MembersInjector<SystemVersionRemoteDataSource> create(Provider<SystemVersionCacheDataSource> mCacheDataSourceProvider) {
    return new SystemVersionRemoteDataSource_MembersInjector(mCacheDataSourceProvider);
  }

  @Override
  public void injectMembers(SystemVersionRemoteDataSource instance) {
    // A new provider value is fetched for each instance injected; nothing is cached in this
    // injector.
    injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.dradabex.allapp.model.repository.remote.SystemVersionRemoteDataSource.mCacheDataSource")
  public static void injectMCacheDataSource(SystemVersionRemoteDataSource instance,
      SystemVersionCacheDataSource mCacheDataSource) {
    // A plain field assignment, so the target field must be reachable from this package; the
    // annotation names the field by its full path.
    instance.mCacheDataSource = mCacheDataSource;
  }
}
