/*
 * Dagger Factory for UserSignPresenter: each get builds a new presenter via newInstance, and
 * create returns one shared factory.
 */
package com.dradabex.allapp.ui.enterUser.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UserSignPresenter_Factory implements Factory<UserSignPresenter> {
    @Override
    public UserSignPresenter get() {
        return newInstance();
    }

    public static UserSignPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UserSignPresenter newInstance() {
        return new UserSignPresenter();
    }

    /**
     * The single factory is built when this holder is first initialized.
     */
    private static final class InstanceHolder {
        private static final UserSignPresenter_Factory INSTANCE = new UserSignPresenter_Factory();
    }
}
