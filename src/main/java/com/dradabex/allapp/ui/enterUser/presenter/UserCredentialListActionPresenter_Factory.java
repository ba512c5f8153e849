/*
 * Dagger Factory for UserCredentialListActionPresenter: get calls newInstance, which constructs a
 * new presenter every time, while create returns a single shared factory.
 */
package com.dradabex.allapp.ui.enterUser.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UserCredentialListActionPresenter_Factory implements Factory<UserCredentialListActionPresenter> {
    @Override
    public UserCredentialListActionPresenter get() {
        return newInstance();
    }

    public static UserCredentialListActionPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UserCredentialListActionPresenter newInstance() {
        return new UserCredentialListActionPresenter();
    }

    /**
     * The holder class builds INSTANCE once, on first access from create.
     */
    private static final class InstanceHolder {
        private static final UserCredentialListActionPresenter_Factory INSTANCE = new UserCredentialListActionPresenter_Factory();
    }
}
