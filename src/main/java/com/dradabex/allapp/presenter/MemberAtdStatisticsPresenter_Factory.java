/*
 * Dagger factory for MemberAtdStatisticsPresenter. Each get() call returns a new presenter made
 * with its no-argument constructor, and create() returns one shared factory instance that the
 * nested holder class creates on first access.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberAtdStatisticsPresenter_Factory implements Factory<MemberAtdStatisticsPresenter> {
    @Override
    public MemberAtdStatisticsPresenter get() {
        return newInstance();
    }

    public static MemberAtdStatisticsPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MemberAtdStatisticsPresenter newInstance() {
        return new MemberAtdStatisticsPresenter();
    }

    private static final class InstanceHolder {
        private static final MemberAtdStatisticsPresenter_Factory INSTANCE = new MemberAtdStatisticsPresenter_Factory();
    }
}
