/*
 * Supplies IdNumberRealInfoRemoteDataSource objects with their cache set. get() constructs one
 * through newInstance, then calls
 * IdNumberRealInfoRemoteDataSource_MembersInjector.injectMCacheDataSource with a value from the
 * provider. create only wraps a provider; nothing is built until get() is called, and each get()
 * builds a new object.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.IdNumberRealInfoCacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IdNumberRealInfoRemoteDataSource_Factory implements Factory<IdNumberRealInfoRemoteDataSource> {
  private final Provider<IdNumberRealInfoCacheDataSource> mCacheDataSourceProvider;

  public IdNumberRealInfoRemoteDataSource_Factory(
      Provider<IdNumberRealInfoCacheDataSource> mCacheDataSourceProvider) {
    this.mCacheDataSourceProvider = mCacheDataSourceProvider;
  }

  @Override
  public IdNumberRealInfoRemoteDataSource get() {
    IdNumberRealInfoRemoteDataSource instance = newInstance();
    // Done after construction because the constructor takes no arguments; skipping it would leave
    // mCacheDataSource null.
    IdNumberRealInfoRemoteDataSource_MembersInjector.injectMCacheDataSource(instance, mCacheDataSourceProvider.get());
    return instance;
  }

  public static IdNumberRealInfoRemoteDataSource_Factory create(
      Provider<IdNumberRealInfoCacheDataSource> mCacheDataSourceProvider) {
    return new IdNumberRealInfoRemoteDataSource_Factory(mCacheDataSourceProvider);
  }

  public static IdNumberRealInfoRemoteDataSource newInstance() {
    return new IdNumberRealInfoRemoteDataSource();
  }
}
