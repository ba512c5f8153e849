/*
 * Hands Dagger the geo API client built by ApiServiceModule. The instance method get() and the
 * static provideGeoApiService share one path: call the module, then reject a null result through
 * Dagger's provides check.
 */
package com.dradabex.allapp.di.module;

import com.dradabex.ymlibrary.utils.net.apiNet.IGeoApiNet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApiServiceModule_ProvideGeoApiServiceFactory implements Factory<IGeoApiNet> {
  private final ApiServiceModule module;

  public ApiServiceModule_ProvideGeoApiServiceFactory(ApiServiceModule module) {
    this.module = module;
  }

  @Override
  public IGeoApiNet get() {
    return provideGeoApiService(module);
  }

  public static ApiServiceModule_ProvideGeoApiServiceFactory create(ApiServiceModule module) {
    return new ApiServiceModule_ProvideGeoApiServiceFactory(module);
  }

  /**
   * Callable without a factory instance; the module argument must not be null or the call fails.
   */
  public static IGeoApiNet provideGeoApiService(ApiServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeoApiService());
  }
}
