/*
 * Dagger factory for MainPresenter. Every get() builds a new presenter through the no-argument
 * constructor, while create() returns one shared factory that the nested holder class builds on
 * first use.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainPresenter_Factory implements Factory<MainPresenter> {
    @Override
    public MainPresenter get() {
        return newInstance();
    }

    public static MainPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MainPresenter newInstance() {
        return new MainPresenter();
    }

    private static final class InstanceHolder {
        private static final MainPresenter_Factory INSTANCE = new MainPresenter_Factory();
    }
}
