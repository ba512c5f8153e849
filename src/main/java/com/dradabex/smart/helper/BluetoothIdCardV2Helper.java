package com.dradabex.smart.helper;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.dradabex.smart.thread.ThreadPoolManager;

/**
 * Second generation Bluetooth ID card reader: connects when the screen starts the scan, reports
 * its serial to the register callback and its status to the message callback; each read asks the
 * reader for one card.
 */
public class BluetoothIdCardV2Helper extends BluetoothIdCardHelper {

    public BluetoothIdCardV2Helper(Context context) {
        super(context);
    }

    @Override
    public void init(CardResultCallback resultCallback) {
        mInitResultCallback = resultCallback;
    }

    @Override
    public void message(CardResultCallback messageCallback) {
        super.message(messageCallback);
        manager().setMessageCb(messageCallback);
    }

    @Override
    public void register(CardResultCallback registerCallback) {
        super.register(registerCallback);
        manager().setRegisterCb(registerCallback);
    }

    @Override
    public void read(final CardResultCallback readResultCallback) {
        mReadResultCallback = readResultCallback;
        ThreadPoolManager.getInstance().getMultiExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                manager().readV2(readResultCallback);
            }
        });
    }

    @Override
    public void unInit(CardResultCallback resultCallback) {
        mUnInitResultCallback = resultCallback;
        stopScan();
        manager().disconnectDeviceV2();
    }

    @Override
    public void onResume() {
        manager().onResumeV2();
    }

    @Override
    public void onPause() {
        manager().onPauseV2();
    }

    @Override
    protected void connect(BluetoothDevice device) {
        manager().connectToV2(device, mInitResultCallback);
    }
}
