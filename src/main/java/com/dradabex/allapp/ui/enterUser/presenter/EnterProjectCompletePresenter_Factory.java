/*
 * Dagger Factory for EnterProjectCompletePresenter: each get or newInstance call returns a new
 * presenter from the no-argument constructor, and create returns a single shared factory.
 */
package com.dradabex.allapp.ui.enterUser.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EnterProjectCompletePresenter_Factory implements Factory<EnterProjectCompletePresenter> {
    @Override
    public EnterProjectCompletePresenter get() {
        return newInstance();
    }

    /**
     * The shared factory lives in InstanceHolder and is built when that class is first
     * initialized.
     */
    public static EnterProjectCompletePresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EnterProjectCompletePresenter newInstance() {
        return new EnterProjectCompletePresenter();
    }

    private static final class InstanceHolder {
        private static final EnterProjectCompletePresenter_Factory INSTANCE = new EnterProjectCompletePresenter_Factory();
    }
}
