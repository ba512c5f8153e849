/*
 * Injects the cache data source into IsMyProjectRemoteDataSource through its field. injectMembers
 * asks the provider for a cache each time it runs and passes it to the static
 * injectCacheDataSource. The factory also calls that static method directly, right after it
 * constructs an instance.
 */
package com.dradabex.allapp.model.repository.remote;

import com.dradabex.allapp.model.repository.memory.IsMyProjectCacheDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class IsMyProjectRemoteDataSource_MembersInjector implements MembersInjector<IsMyProjectRemoteDataSource> {
  private final Provider<IsMyProjectCacheDataSource> cacheDataSourceProvider;

  public IsMyProjectRemoteDataSource_MembersInjector(
      Provider<IsMyProjectCacheDataSource> cacheDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
  }

  public static MembersInjector<IsMyProjectRemoteDataSource> create(
      Provider<IsMyProjectCacheDataSource> cacheDataSourceProvider) {
    return new IsMyProjectRemoteDataSource_MembersInjector(cacheDataSourceProvider);
  }

  @Override
  public void injectMembers(IsMyProjectRemoteDataSource instance) {
    injectCacheDataSource(instance, cacheDataSourceProvider.get());
  }

  /**
   * The direct assignment works only because cacheDataSource is package-private and this class is
   * in the same package, so moving either class or making the field private breaks injection. The
   * annotation records the fully qualified field that this method fills.
   */
  @InjectedFieldSignature("com.dradabex.allapp.model.repository.remote.IsMyProjectRemoteDataSource.cacheDataSource")
  public static void injectCacheDataSource(IsMyProjectRemoteDataSource instance,
      IsMyProjectCacheDataSource cacheDataSource) {
    instance.cacheDataSource = cacheDataSource;
  }
}
