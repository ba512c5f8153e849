/*
 * Dagger factory for UserCredentialActionPresenter: each get or newInstance builds a fresh
 * presenter with the no-argument constructor, and create supplies one shared factory.
 */
package com.dradabex.allapp.ui.enterUser.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UserCredentialActionPresenter_Factory implements Factory<UserCredentialActionPresenter> {
    @Override
    public UserCredentialActionPresenter get() {
        return newInstance();
    }

    public static UserCredentialActionPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UserCredentialActionPresenter newInstance() {
        return new UserCredentialActionPresenter();
    }

    /**
     * The shared factory is created once, when create first loads this holder class.
     */
    private static final class InstanceHolder {
        private static final UserCredentialActionPresenter_Factory INSTANCE = new UserCredentialActionPresenter_Factory();
    }
}
