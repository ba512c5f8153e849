/*
 * Dagger factory for the SocketHelper: get() goes through the static provideSocketHelper, which
 * returns AppModule's SocketHelper.getInstance() result and throws a NullPointerException if that
 * is null.
 */
package com.dradabex.allapp.di.module;

import com.dradabex.allapp.service.SocketHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideSocketHelperFactory implements Factory<SocketHelper> {
  private final AppModule module;

  public AppModule_ProvideSocketHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SocketHelper get() {
    return provideSocketHelper(module);
  }

  /**
   * Builds a new factory around the given module on each call.
   */
  public static AppModule_ProvideSocketHelperFactory create(AppModule module) {
    return new AppModule_ProvideSocketHelperFactory(module);
  }

  public static SocketHelper provideSocketHelper(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocketHelper());
  }
}
