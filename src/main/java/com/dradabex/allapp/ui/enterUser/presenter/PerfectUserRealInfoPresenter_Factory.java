/*
 * Dagger Factory for PerfectUserRealInfoPresenter: get and newInstance produce a new presenter per
 * call through the no-argument constructor, while create always returns the same factory.
 */
package com.dradabex.allapp.ui.enterUser.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PerfectUserRealInfoPresenter_Factory implements Factory<PerfectUserRealInfoPresenter> {
    @Override
    public PerfectUserRealInfoPresenter get() {
        return newInstance();
    }

    public static PerfectUserRealInfoPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PerfectUserRealInfoPresenter newInstance() {
        return new PerfectUserRealInfoPresenter();
    }

    /**
     * Class initialization of this holder builds the single factory on first use.
     */
    private static final class InstanceHolder {
        private static final PerfectUserRealInfoPresenter_Factory INSTANCE = new PerfectUserRealInfoPresenter_Factory();
    }
}
