/*
 * Exposes the system resource API client from ApiServiceModule through Dagger's Factory interface.
 * Every get() runs the module's provider again, since the factory stores only the module, and the
 * static helper checks that the result is non-null before returning it.
 */
package com.dradabex.allapp.di.module;

import com.dradabex.ymlibrary.utils.net.apiNet.ISystemResourceApiNet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApiServiceModule_ProvideSystemResourceApiServiceFactory implements Factory<ISystemResourceApiNet> {
  private final ApiServiceModule module;

  public ApiServiceModule_ProvideSystemResourceApiServiceFactory(ApiServiceModule module) {
    this.module = module;
  }

  @Override
  public ISystemResourceApiNet get() {
    return provideSystemResourceApiService(module);
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static ApiServiceModule_ProvideSystemResourceApiServiceFactory create(
      ApiServiceModule module) {
    return new ApiServiceModule_ProvideSystemResourceApiServiceFactory(module);
  }

  public static ISystemResourceApiNet provideSystemResourceApiService(ApiServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSystemResourceApiService());
  }
}
