package com.dradabex.allapp.di.module;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the fragment being injected, and its activity, to the fragment component.
 */
@Module
public class FragmentModule {
    private final Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Provides
    public Activity provideActivity() {
        return mFragment.getActivity();
    }
}
