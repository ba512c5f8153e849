/*
 * Dagger factory for UserProjectContractActionPresenter: get and newInstance each return a freshly
 * constructed presenter, and create returns the one shared factory.
 */
package com.dradabex.allapp.ui.enterUser.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class UserProjectContractActionPresenter_Factory implements Factory<UserProjectContractActionPresenter> {
    @Override
    public UserProjectContractActionPresenter get() {
        return newInstance();
    }

    public static UserProjectContractActionPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static UserProjectContractActionPresenter newInstance() {
        return new UserProjectContractActionPresenter();
    }

    /**
     * Holding INSTANCE here delays its construction until create is first called.
     */
    private static final class InstanceHolder {
        private static final UserProjectContractActionPresenter_Factory INSTANCE = new UserProjectContractActionPresenter_Factory();
    }
}
