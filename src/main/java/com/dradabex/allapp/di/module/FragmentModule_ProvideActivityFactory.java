/*
 * Supplies the activity of the fragment held by a FragmentModule. get() delegates to the static
 * provideActivity, which asks the fragment afresh on each call.
 */
package com.dradabex.allapp.di.module;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FragmentModule_ProvideActivityFactory implements Factory<Activity> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivityFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static FragmentModule_ProvideActivityFactory create(FragmentModule module) {
    return new FragmentModule_ProvideActivityFactory(module);
  }

  public static Activity provideActivity(FragmentModule instance) {
    // Fragment.getActivity() returns null while the fragment is not attached, and this check then
    // throws, so fragment injection must happen while the fragment has its activity.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
