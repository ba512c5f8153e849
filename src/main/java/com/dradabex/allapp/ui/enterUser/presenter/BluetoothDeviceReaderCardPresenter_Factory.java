/*
 * Dagger factory for BluetoothDeviceReaderCardPresenter: get and newInstance both build a fresh
 * presenter through its no-argument constructor, while create hands out one shared factory.
 */
package com.dradabex.allapp.ui.enterUser.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BluetoothDeviceReaderCardPresenter_Factory implements Factory<BluetoothDeviceReaderCardPresenter> {
    @Override
    public BluetoothDeviceReaderCardPresenter get() {
        return newInstance();
    }

    public static BluetoothDeviceReaderCardPresenter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BluetoothDeviceReaderCardPresenter newInstance() {
        return new BluetoothDeviceReaderCardPresenter();
    }

    /**
     * The holder defers building the shared factory until create first touches it; JVM class
     * initialization makes sure it is built once.
     */
    private static final class InstanceHolder {
        private static final BluetoothDeviceReaderCardPresenter_Factory INSTANCE = new BluetoothDeviceReaderCardPresenter_Factory();
    }
}
