/*
 * Holds application-wide objects produced by AppModule: the App, the RetrofitHelper, the platform
 * enum and the SocketHelper. A caller must set an AppModule on the builder before build().
 * initialize then wraps each module factory in DoubleCheck. As a result, each object is created on
 * its first request, and that same instance is returned for as long as this component lives.
 */
package com.dradabex.allapp.di.component;

import com.dradabex.allapp.app.App;
import com.dradabex.allapp.app.AppPlatformEnum;
import com.dradabex.allapp.di.module.AppModule;
import com.dradabex.allapp.di.module.AppModule_ProvideAppFactory;
import com.dradabex.allapp.di.module.AppModule_ProvideAppPlatformFactory;
import com.dradabex.allapp.di.module.AppModule_ProvideRetrofitHelperFactory;
import com.dradabex.allapp.di.module.AppModule_ProvideSocketHelperFactory;
import com.dradabex.allapp.service.SocketHelper;
import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideAppProvider;

  private Provider<RetrofitHelper> provideRetrofitHelperProvider;

  private Provider<AppPlatformEnum> provideAppPlatformProvider;

  private Provider<SocketHelper> provideSocketHelperProvider;

  private final DaggerAppComponent appComponent = this;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the factories are created here; no AppModule method runs until an accessor first calls
   * get() on its provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck caches the first result and synchronizes its creation, so concurrent first calls
    // from several threads still yield one App instance.
    this.provideAppProvider =
        DoubleCheck.provider(AppModule_ProvideAppFactory.create(builder.appModule));
    this.provideRetrofitHelperProvider =
        DoubleCheck.provider(AppModule_ProvideRetrofitHelperFactory.create(builder.appModule));
    this.provideAppPlatformProvider =
        DoubleCheck.provider(AppModule_ProvideAppPlatformFactory.create(builder.appModule));
    // The four providers are independent: requesting the SocketHelper does not create the App or
    // the RetrofitHelper, and each is built only when first asked for.
    this.provideSocketHelperProvider =
        DoubleCheck.provider(AppModule_ProvideSocketHelperFactory.create(builder.appModule));
  }

  @Override
  public App app() {
    return provideAppProvider.get();
  }

  @Override
  public RetrofitHelper retrofitHepler() {
    return provideRetrofitHelperProvider.get();
  }

  @Override
  public AppPlatformEnum appPlatform() {
    return provideAppPlatformProvider.get();
  }

  @Override
  public SocketHelper socketHelper() {
    // Every call after the first returns the cached SocketHelper, so callers across the app share
    // one instance per component.
    return provideSocketHelperProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // Without the module, initialize would hand null to all four factory create calls, so the
      // check stops construction here instead.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null argument is rejected here, so build() can only fail when this setter was never
      // called.
      if (appModule == null) {
        throw new NullPointerException();
      }
      this.appModule = appModule;
      return this;
    }
  }
}
