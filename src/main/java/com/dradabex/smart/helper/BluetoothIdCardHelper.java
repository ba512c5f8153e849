package com.dradabex.smart.helper;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.dradabex.smart.bluetooth.BleNfcDeviceManager;
import com.dradabex.smart.exception.BluetoothError;
import com.dradabex.smart.exception.IError;
import com.dradabex.smart.pojo.CardResult;

/**
 * Bluetooth NFC ID card reader (first generation): init searches for the reader and connects to
 * the first named Bluetooth device found; the reader then searches for cards on its own and a read
 * returns the next card it finds. The second and third generation readers extend this and connect
 * when the screen starts the scan.
 */
public class BluetoothIdCardHelper extends BaseCardHelper {
    /**
     * How long a scan looks for the reader before it reports that none was found.
     */
    private static final long SCAN_TIMEOUT_MS = 12000;

    protected final Context mContext;
    private boolean mScanning;

    private final BroadcastReceiver mFoundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            if (mScanning && device != null && !TextUtils.isEmpty(device.getName())) {
                stopScan();
                message(CardResult.ignore("找到设备 " + device.getName() + "，正在连接"));
                connect(device);
            }
        }
    };

    private final Runnable mScanTimeout = new Runnable() {
        @Override
        public void run() {
            if (mScanning) {
                stopScan();
                initFailed(BluetoothError.BLUETOOTH_DEVICE_NOT_FOUND);
            }
        }
    };

    public BluetoothIdCardHelper(Context context) {
        this.mContext = context;
    }

    protected BleNfcDeviceManager manager() {
        return BleNfcDeviceManager.getInstance(mContext);
    }

    @Override
    public void init(CardResultCallback resultCallback) {
        super.init(resultCallback);
        scan();
    }

    @Override
    public void read(CardResultCallback readResultCallback) {
        super.read(readResultCallback);
        manager().read(readResultCallback);
    }

    @Override
    public void unInit(CardResultCallback resultCallback) {
        super.unInit(resultCallback);
        stopScan();
        manager().disconnectDevice();
    }

    @Override
    public void onResume() {
        manager().onResume();
    }

    @Override
    public void onPause() {
        manager().onPause();
    }

    /**
     * Connects to the reader; the reader manager reports the outcome to the init callback.
     */
    protected void connect(BluetoothDevice device) {
        manager().connectTo(device, mInitResultCallback);
    }

    @Override
    void scan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            initFailed(BluetoothError.BLUETOOTH_NOT_SUPPORT);
            return;
        }
        if (!adapter.isEnabled()) {
            initFailed(BluetoothError.BLUETOOTH_NOT_ENABLED);
            return;
        }
        stopScan();
        try {
            mContext.registerReceiver(mFoundReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
            mScanning = true;
            if (!adapter.startDiscovery()) {
                stopScan();
                initFailed(BluetoothError.CONNECT_BLE_ERROR);
                return;
            }
        } catch (SecurityException e) {
            stopScan();
            initFailed(BluetoothError.CONNECT_BLE_ERROR);
            return;
        }
        message(CardResult.ignore("正在搜索蓝牙读卡设备"));
        MainHandler.getInstance(mContext).postDelayed(mScanTimeout, SCAN_TIMEOUT_MS);
    }

    @Override
    void stopScan() {
        MainHandler.getInstance(mContext).removeCallbacks(mScanTimeout);
        if (!mScanning) return;
        mScanning = false;
        try {
            mContext.unregisterReceiver(mFoundReceiver);
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) adapter.cancelDiscovery();
        } catch (RuntimeException e) {
            // the receiver was already gone, or discovery may not be touched: nothing left to stop
        }
    }

    private void message(final CardResult result) {
        if (mMessageCallback != null) {
            MainHandler.getInstance(mContext).doOnMain(new Runnable() {
                @Override
                public void run() {
                    mMessageCallback.result(result);
                }
            });
        }
    }

    private void initFailed(final IError error) {
        if (mInitResultCallback != null) {
            MainHandler.getInstance(mContext).doOnMain(new Runnable() {
                @Override
                public void run() {
                    mInitResultCallback.result(CardResult.fail(error));
                }
            });
        }
    }
}
