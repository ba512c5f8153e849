/*
 * Lets Dagger obtain the AppPlatformEnum from AppModule: get() calls the static
 * provideAppPlatform, which asks the module and throws a NullPointerException if
 * App.getAppPlatform() yields null.
 */
package com.dradabex.allapp.di.module;

import com.dradabex.allapp.app.AppPlatformEnum;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideAppPlatformFactory implements Factory<AppPlatformEnum> {
  private final AppModule module;

  /**
   * Holds only the module; no value is kept between get() calls.
   */
  public AppModule_ProvideAppPlatformFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppPlatformEnum get() {
    return provideAppPlatform(module);
  }

  public static AppModule_ProvideAppPlatformFactory create(AppModule module) {
    return new AppModule_ProvideAppPlatformFactory(module);
  }

  public static AppPlatformEnum provideAppPlatform(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppPlatform());
  }
}
