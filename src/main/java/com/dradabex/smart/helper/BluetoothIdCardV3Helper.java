package com.dradabex.smart.helper;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.dradabex.smart.thread.ThreadPoolManager;

/**
 * Third generation Bluetooth ID card reader: like the second generation, with reads that wait for
 * the reader's answer (run off the main thread).
 */
public class BluetoothIdCardV3Helper extends BluetoothIdCardV2Helper {

    public BluetoothIdCardV3Helper(Context context) {
        super(context);
    }

    @Override
    public void read(final CardResultCallback readResultCallback) {
        mReadResultCallback = readResultCallback;
        ThreadPoolManager.getInstance().getMultiExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                manager().readV3(readResultCallback);
            }
        });
    }

    @Override
    public void unInit(CardResultCallback resultCallback) {
        mUnInitResultCallback = resultCallback;
        stopScan();
    }

    @Override
    protected void connect(BluetoothDevice device) {
        manager().connectToV3(device, mInitResultCallback);
    }
}
