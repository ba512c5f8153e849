/*
 * Dagger factory for AppModule's RetrofitHelper. Each get() calls provideRetrofitHelper on the
 * module again, which reads the stored account and constructs a new helper; if that construction
 * throws, the toast is shown and the RuntimeException propagates out of get().
 */
package com.dradabex.allapp.di.module;

import com.dradabex.ymlibrary.utils.net.retrofit.RetrofitHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppModule_ProvideRetrofitHelperFactory implements Factory<RetrofitHelper> {
  private final AppModule module;

  public AppModule_ProvideRetrofitHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RetrofitHelper get() {
    return provideRetrofitHelper(module);
  }

  public static AppModule_ProvideRetrofitHelperFactory create(AppModule module) {
    return new AppModule_ProvideRetrofitHelperFactory(module);
  }

  public static RetrofitHelper provideRetrofitHelper(AppModule instance) {
    // AppModule rethrows a constructor exception, so this check never sees null from it.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitHelper());
  }
}
