/*
 * Supplies the account API client to Dagger by delegating to an ApiServiceModule instance. get()
 * forwards to the static provideAccountApiService, which calls the module and throws a
 * NullPointerException if the module returns null.
 */
package com.dradabex.allapp.di.module;

import com.dradabex.ymlibrary.utils.net.apiNet.IAccountApiNet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ApiServiceModule_ProvideAccountApiServiceFactory implements Factory<IAccountApiNet> {
  private final ApiServiceModule module;

  public ApiServiceModule_ProvideAccountApiServiceFactory(ApiServiceModule module) {
    this.module = module;
  }

  @Override
  public IAccountApiNet get() {
    // The factory stores no result, so every get() calls the module method again.
    return provideAccountApiService(module);
  }

  public static ApiServiceModule_ProvideAccountApiServiceFactory create(ApiServiceModule module) {
    return new ApiServiceModule_ProvideAccountApiServiceFactory(module);
  }

  public static IAccountApiNet provideAccountApiService(ApiServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountApiService());
  }
}
