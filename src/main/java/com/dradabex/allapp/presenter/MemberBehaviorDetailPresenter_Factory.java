/*
 * Dagger factory for MemberBehaviorDetailPresenter. get() returns a new presenter from the
 * no-argument constructor each time, so setDataType must be called on each instance. create()
 * shares one factory built lazily by the holder class.
 */
package com.dradabex.allapp.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberBehaviorDetailPresenter_Factory implements Factory<MemberBehaviorDetailPresenter> {
    @Override
    public MemberBehaviorDetailPresenter get() {
        return newInstance();
    }

    public static MemberBehaviorDetailPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MemberBehaviorDetailPresenter newInstance() {
        return new MemberBehaviorDetailPresenter();
    }

    private static final class InstanceHolder {
        private static final MemberBehaviorDetailPresenter_Factory INSTANCE = new MemberBehaviorDetailPresenter_Factory();
    }
}
