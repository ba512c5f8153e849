/*
 * Wraps ApiServiceModule's project API provider as a Dagger Factory. create() pairs a factory with
 * a module, get() forwards to the static provideProjectApiService, and that method turns a null
 * return from the module into a NullPointerException instead of handing it out.
 */
package com.dradabex.allapp.di.module;

import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApiServiceModule_ProvideProjectApiServiceFactory implements Factory<IProjectApiNet> {
  private final ApiServiceModule module;

  public ApiServiceModule_ProvideProjectApiServiceFactory(ApiServiceModule module) {
    this.module = module;
  }

  @Override
  public IProjectApiNet get() {
    return provideProjectApiService(module);
  }

  public static ApiServiceModule_ProvideProjectApiServiceFactory create(ApiServiceModule module) {
    return new ApiServiceModule_ProvideProjectApiServiceFactory(module);
  }

  public static IProjectApiNet provideProjectApiService(ApiServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProjectApiService());
  }
}
