/*
 * Dagger factory for MakeUpAtdPresenter. get() and newInstance() each return a fresh presenter
 * from its empty constructor, while create() returns a single factory built lazily by the nested
 * holder class.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MakeUpAtdPresenter_Factory implements Factory<MakeUpAtdPresenter> {
    @Override
    public MakeUpAtdPresenter get() {
        return newInstance();
    }

    public static MakeUpAtdPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MakeUpAtdPresenter newInstance() {
        return new MakeUpAtdPresenter();
    }

    private static final class InstanceHolder {
        private static final MakeUpAtdPresenter_Factory INSTANCE = new MakeUpAtdPresenter_Factory();
    }
}
