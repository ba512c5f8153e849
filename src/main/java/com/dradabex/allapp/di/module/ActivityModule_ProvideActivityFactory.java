/*
 * Supplies the activity held by an ActivityModule to the Dagger component. get() delegates to the
 * static provideActivity, which the component may also call directly without creating a factory.
 */
package com.dradabex.allapp.di.module;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static ActivityModule_ProvideActivityFactory create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(ActivityModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so an
    // ActivityModule built with a null activity fails here at injection.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
