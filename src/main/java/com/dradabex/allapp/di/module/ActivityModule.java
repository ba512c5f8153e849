package com.dradabex.allapp.di.module;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity being injected to the activity component.
 */
@Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    public Activity provideActivity() {
        return mActivity;
    }
}
