/*
 * Dagger factory for EnterProjectPresenter: get delegates to newInstance, which calls the
 * no-argument constructor each time, and create returns one shared factory.
 */
package com.dradabex.allapp.ui.enterUser.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EnterProjectPresenter_Factory implements Factory<EnterProjectPresenter> {
    @Override
    public EnterProjectPresenter get() {
        return newInstance();
    }

    public static EnterProjectPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EnterProjectPresenter newInstance() {
        return new EnterProjectPresenter();
    }

    /**
     * Lazy holder: the factory is built the first time create reads INSTANCE.
     */
    private static final class InstanceHolder {
        private static final EnterProjectPresenter_Factory INSTANCE = new EnterProjectPresenter_Factory();
    }
}
