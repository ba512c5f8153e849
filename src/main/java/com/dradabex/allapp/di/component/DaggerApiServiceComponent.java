/*
 * Builds the component that hands out the four network API interfaces for accounts, system
 * resources, projects and geo data. A caller must call builder(), supply an ApiServiceModule, then
 * call build(). After that, each accessor calls the matching static module factory method on the
 * one stored module. No provider is created or cached here, so every accessor call goes back to
 * the module.
 */
package com.dradabex.allapp.di.component;

import com.dradabex.allapp.di.module.ApiServiceModule;
import com.dradabex.allapp.di.module.ApiServiceModule_ProvideAccountApiServiceFactory;
import com.dradabex.allapp.di.module.ApiServiceModule_ProvideGeoApiServiceFactory;
import com.dradabex.allapp.di.module.ApiServiceModule_ProvideProjectApiServiceFactory;
import com.dradabex.allapp.di.module.ApiServiceModule_ProvideSystemResourceApiServiceFactory;
import com.dradabex.ymlibrary.utils.net.apiNet.IAccountApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IGeoApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.IProjectApiNet;
import com.dradabex.ymlibrary.utils.net.apiNet.ISystemResourceApiNet;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerApiServiceComponent implements ApiServiceComponent {
  private final DaggerApiServiceComponent apiServiceComponent = this;

  /**
   * Assigned once in initialize and shared by all four accessors; Builder.build only constructs
   * the component when it is non-null.
   */
  private ApiServiceModule apiServiceModule;

  private DaggerApiServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.apiServiceModule = builder.apiServiceModule;
  }

  @Override
  public IAccountApiNet accountApiService() {
    // Delegates to the module on each call, so two calls return the same object only if the
    // module's own method does so.
    return ApiServiceModule_ProvideAccountApiServiceFactory.provideAccountApiService(
        apiServiceModule);
  }

  @Override
  public ISystemResourceApiNet systemResourceApiService() {
    return ApiServiceModule_ProvideSystemResourceApiServiceFactory
        .provideSystemResourceApiService(apiServiceModule);
  }

  @Override
  public IProjectApiNet projectApiService() {
    return ApiServiceModule_ProvideProjectApiServiceFactory.provideProjectApiService(
        apiServiceModule);
  }

  @Override
  public IGeoApiNet geoApiService() {
    return ApiServiceModule_ProvideGeoApiServiceFactory.provideGeoApiService(apiServiceModule);
  }

  public static final class Builder {
    private ApiServiceModule apiServiceModule;

    private Builder() {}

    public ApiServiceComponent build() {
      // Fails at build time rather than later, because otherwise every accessor would pass a null
      // module to its factory.
      if (apiServiceModule == null) {
        throw new IllegalStateException(
            ApiServiceModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApiServiceComponent(this);
    }

    public Builder apiServiceModule(ApiServiceModule apiServiceModule) {
      // Rejects null at the setter so the error points at the caller; calling the setter twice
      // keeps the last module given.
      if (apiServiceModule == null) {
        throw new NullPointerException();
      }
      this.apiServiceModule = apiServiceModule;
      // Returns the builder itself so the setter can be chained straight into build().
      return this;
    }
  }
}
