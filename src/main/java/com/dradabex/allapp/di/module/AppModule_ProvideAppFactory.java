/*
 * Supplies the application object from an AppModule to the Dagger component. get() and the static
 * provideApp both read it from the module on every call.
 */
package com.dradabex.allapp.di.module;

import com.dradabex.allapp.app.App;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideAppFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return provideApp(module);
  }

  public static AppModule_ProvideAppFactory create(AppModule module) {
    return new AppModule_ProvideAppFactory(module);
  }

  public static App provideApp(AppModule instance) {
    // Throws a NullPointerException if the module's provideApp returns null, so AppModule must be
    // built with a non-null application.
    return Preconditions.checkNotNullFromProvides(instance.provideApp());
  }
}
