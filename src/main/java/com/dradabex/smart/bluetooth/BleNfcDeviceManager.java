/*
 * Drives Bluetooth ID-card readers through one shared instance. The BleNfcDevice gets a callback
 * that starts automatic card searching once connected and reports whether that worked. When a card
 * of the expected type turns up, the callback reads the holder through DeviceUtils and the Lotus
 * card driver and reports the result. Calls for the V2 and V3 devices are passed on to those
 * objects together with their callbacks. Results reach the registered CardResultCallbacks on the
 * main thread through MainHandler and also go to EventBus subscribers as numeric codes, while
 * mLock keeps connects, disconnects, reads and the pause/resume search commands from overlapping.
 */
package com.dradabex.smart.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import cc.lotuscard.LotusCardDriver;

import com.dk.bleNfc.DeviceManager.BleNfcDevice;
import com.dk.bleNfc.DeviceManager.BleNfcDeviceV2;
import com.dk.bleNfc.DeviceManager.BleNfcDeviceV3;
import com.dk.bleNfc.DeviceManager.DeviceManagerCallback;
import com.dk.bleNfc.Exception.DeviceNoResponseException;
import com.orhanobut.logger.Logger;
import com.dradabex.smart.event.EventMsg;
import com.dradabex.smart.exception.BluetoothError;
import com.dradabex.smart.helper.CardResultCallback;
import com.dradabex.smart.helper.MainHandler;
import com.dradabex.smart.lotuscard.BluetoothLotusCallback;
import com.dradabex.smart.lotuscard.LotusCardDriverManager;
import com.dradabex.smart.pojo.CardResult;
import com.dradabex.smart.pojo.IdCardPerson;
import com.dradabex.smart.thread.ThreadPoolManager;
import com.dradabex.smart.utils.DeviceUtils;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.eventbus.EventBus;

public class BleNfcDeviceManager {

    private static BleNfcDeviceManager instance;
    //蓝牙设备
    private volatile BleNfcDevice mBleNfcDevice;
    //二代身份证读卡设备
    private volatile BleNfcDeviceV2 mBleNfcDeviceV2;
    //三代身份证读卡设备
    private volatile BleNfcDeviceV3 mBleNfcDeviceV3;

    private LotusCardDriver mLotusCardDriver;

    private Context mContext;

    /**
     * Told whether automatic card search could start after a BleNfcDevice connect. Set by the
     * connect methods that take a callback.
     */
    private CardResultCallback mInitResultCallback;

    /**
     * Told the outcome of each card read. read, readV2 and readV3 all replace it, so only the
     * latest caller hears results.
     */
    private CardResultCallback mReadResultCallback;

    /**
     * Kept here and forwarded to the V2 and V3 devices by the setters below.
     */
    private CardResultCallback mMessageCb;
    private CardResultCallback mRegisterCb;

    private static final String TAG = "BleNfcDeviceManager";
    /**
     * Serializes reader commands across pool threads and calling threads. A card read does not
     * overlap a connect, a disconnect or the onResume/onPause search commands.
     */
    private Lock mLock = new ReentrantLock();

    BleNfcDeviceManager(Context context){
        mContext = context;
        // The driver gets a Bluetooth callback once here and is reused for every card read below.
        mLotusCardDriver = LotusCardDriverManager.getInstance().lotusCardCallback(new BluetoothLotusCallback());
        mBleNfcDevice = new BleNfcDevice(mContext);
        mBleNfcDevice.setCallBack(new DeviceManagerCallback() {
            @Override
            public void onReceiveConnectBtDevice(boolean b) {
                Log.i(TAG, "设备已连接");
                // The search command runs on the shared pool. Its outcome goes to
                // mInitResultCallback on the main thread and to EventBus as code 1005 on success
                // or 1006 on failure.
                ThreadPoolManager.getInstance().getMultiExecutorService().submit(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A false return and a DeviceNoResponseException both end in the same
                            // DEVICESTARTAUTOSEARCHCARD_ERROR result, so callers cannot tell them
                            // apart.
                            if (DeviceUtils.startAutoSearchCard(mBleNfcDevice)) {
                                if(mInitResultCallback != null){
                                    MainHandler.getInstance(mContext).doOnMain(new Runnable() {
                                        @Override
                                        public void run() {
                                            mInitResultCallback.result(CardResult.ok());
                                        }
                                    });
                                }
                                EventBus.getDefault().post(EventMsg.code(1005));
                            } else {
                                if(mInitResultCallback != null){
                                    MainHandler.getInstance(mContext).doOnMain(new Runnable() {
                                        @Override
                                        public void run() {
                                            mInitResultCallback.result(CardResult.fail(BluetoothError.DEVICESTARTAUTOSEARCHCARD_ERROR));
                                        }
                                    });
                                }
                                EventBus.getDefault().post(EventMsg.build(1006, BluetoothError.DEVICESTARTAUTOSEARCHCARD_ERROR.getMsg()));
                            }
                        } catch (DeviceNoResponseException e) {
                            e.printStackTrace();
                            if(mInitResultCallback != null){
                                MainHandler.getInstance(mContext).doOnMain(new Runnable() {
                                    @Override
                                    public void run() {
                                        mInitResultCallback.result(CardResult.fail(BluetoothError.DEVICESTARTAUTOSEARCHCARD_ERROR));
                                    }
                                });
                            }
                            EventBus.getDefault().post(EventMsg.build(1006, BluetoothError.DEVICESTARTAUTOSEARCHCARD_ERROR.getMsg()));
                        }
                    }
                });
            }

            @Override
            public void onReceiveDisConnectDevice(boolean b) {
                // A disconnect is only announced as EventBus code 1003; no callback is invoked.
                EventBus.getDefault().post(EventMsg.code(1003));
            }

            @Override
            public void onReceiveRfnSearchCard(boolean b, final int type, byte[] cardUidByte, final byte[] cardTypeByte) {
                // only card type 2 is read as an ID card
                if(b && type == 2){
                    // The whole stop, read and restart sequence runs on the pool while holding
                    // mLock.
                    ThreadPoolManager.getInstance().getMultiExecutorService().submit(new Runnable() {
                        @Override
                        public void run() {
                            mLock.lock();
                            try{
                                // Search stops first and restarts in the finally block, so every
                                // read, successful or not, ends with the reader searching again.
                                mBleNfcDevice.stoptAutoSearchCard();
                                // Any exception from reading or logging goes to the catch below.
                                // It beeps with different arguments (100, 100, 2 against 50, 50,
                                // 3) and reports BLEDEVICE_CARD_ERROR as EventBus code 1007.
                                final IdCardPerson idCardPerson = DeviceUtils.bluetoothReadWriteCard(mContext, mBleNfcDevice, mLotusCardDriver);
                                Log.i(TAG, "读取身份证信息" + idCardPerson.toString());
                                // On success the read callback gets the IdCardPerson on the main
                                // thread, and EventBus gets it as code 1004 before the beep.
                                if(mReadResultCallback != null){
                                    MainHandler.getInstance(mContext).doOnMain(new Runnable() {
                                        @Override
                                        public void run() {
                                            mReadResultCallback.result(CardResult.ok(idCardPerson));
                                        }
                                    });
                                }
                                EventBus.getDefault().post(EventMsg.build(1004, idCardPerson));
                                try {
                                    // A beep failure is only printed, because the result has
                                    // already been delivered.
                                    mBleNfcDevice.openBeep(50, 50, 3);
                                } catch (DeviceNoResponseException e1) {
                                    e1.printStackTrace();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                try {
                                    mBleNfcDevice.openBeep(100, 100, 2);
                                } catch (DeviceNoResponseException e1) {
                                    e1.printStackTrace();
                                }
                                if(mReadResultCallback != null){
                                    MainHandler.getInstance(mContext).doOnMain(new Runnable() {
                                        @Override
                                        public void run() {
                                            mReadResultCallback.result(CardResult.fail(BluetoothError.BLEDEVICE_CARD_ERROR));
                                        }
                                    });
                                }
                                EventBus.getDefault().post(EventMsg.build(1007, BluetoothError.BLEDEVICE_CARD_ERROR.getMsg()));
                            }finally {
                                try {
                                    DeviceUtils.startAutoSearchCard(mBleNfcDevice);
                                } catch (DeviceNoResponseException e) {
                                    e.printStackTrace();
                                }
                                // Unlocked only after the search restarts, so no other locked
                                // command runs between the read and the restart.
                                mLock.unlock();
                            }
                        }
                    });

                }
            }
        });
        // The V2 and V3 devices get no device callback here. Their callbacks come from the setters
        // and the read/connect methods below.
        mBleNfcDeviceV2 = new BleNfcDeviceV2(mContext);
        mBleNfcDeviceV3 = new BleNfcDeviceV3(mContext);
    }


    /**
     * Passes the same callback to both the V2 and the V3 device. The BleNfcDevice callback above
     * does not use it.
     */
    public void setMessageCb(CardResultCallback messageCb) {
        mMessageCb = messageCb;
        if(mBleNfcDeviceV2 != null){
            mBleNfcDeviceV2.setMessageCb(messageCb);
        }
        if(mBleNfcDeviceV3 != null){
            mBleNfcDeviceV3.setMessageCb(messageCb);
        }
    }

    public void setRegisterCb(CardResultCallback registerCb) {
        mRegisterCb = registerCb;
        if(mBleNfcDeviceV2 != null){
            mBleNfcDeviceV2.setRegisterCb(registerCb);
        }
        if(mBleNfcDeviceV3 != null){
            mBleNfcDeviceV3.setRegisterCb(registerCb);
        }
    }

    /**
     * Only registers the callback; reads start on their own whenever auto search finds a suitable
     * card.
     */
    public void read(CardResultCallback mResultCb){
        mReadResultCallback = mResultCb;
    }

    /**
     * readV2 and readV3 also overwrite mReadResultCallback, so a later BleNfcDevice card read
     * reports to this callback too.
     */
    public void readV2(CardResultCallback mResultCb){
        mReadResultCallback = mResultCb;
        if(mBleNfcDeviceV2 != null){
            mBleNfcDeviceV2.read(mResultCb);
        }
    }

    public void readV3(CardResultCallback mResultCb){
        mReadResultCallback = mResultCb;
        if(mBleNfcDeviceV3 != null){
            mBleNfcDeviceV3.read(mResultCb);
        }
    }

    public static BleNfcDeviceManager getInstance(Context context){
        if(instance == null){
            synchronized (BleNfcDeviceManager.class){
                if(instance == null){
                    instance = new BleNfcDeviceManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Sets the callback both here and on the V3 device, then connects. mInitResultCallback is also
     * the callback the BleNfcDevice connect path reports to.
     */
    public void connectToV3(final BluetoothDevice bluetoothDevice, CardResultCallback mResultCb){
        mInitResultCallback = mResultCb;
        mBleNfcDeviceV3.setInitCb(mResultCb);
        connectToV3(bluetoothDevice);
    }

    /**
     * The connect request runs on the pool under mLock, so this call returns at once and results
     * come back through callbacks.
     */
    public void connectToV3(final BluetoothDevice bluetoothDevice){
        ThreadPoolManager.getInstance().getMultiExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                mLock.lock();
                try{
                    mBleNfcDeviceV3.requestConnectBleDevice(bluetoothDevice);
                }finally {
                    mLock.unlock();
                }
            }
        });
    }

    public void connectToV2(final BluetoothDevice bluetoothDevice, CardResultCallback mResultCb){
        mInitResultCallback = mResultCb;
        mBleNfcDeviceV2.setInitCb(mResultCb);
        connectToV2(bluetoothDevice);
    }

    /**
     * Same pattern as connectToV3, for the V2 device.
     */
    public void connectToV2(final BluetoothDevice bluetoothDevice){
        ThreadPoolManager.getInstance().getMultiExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                mLock.lock();
                try{
                    mBleNfcDeviceV2.requestConnectBleDevice(bluetoothDevice);
                }finally {
                    mLock.unlock();
                }
            }
        });
    }

    /**
     * Unlike the V2/V3 variants, this only stores the callback. The constructor's BleNfcDevice
     * callback reports to it once connected.
     */
    public void connectTo(final BluetoothDevice bluetoothDevice, CardResultCallback mResultCb){
        mInitResultCallback = mResultCb;
        connectTo(bluetoothDevice);
    }

    public void connectTo(final BluetoothDevice bluetoothDevice){
        // A connect is requested only when isConnection() returns 0. Otherwise the call is ignored
        // and no callback fires.
        if(mBleNfcDevice.isConnection() == 0){
            ThreadPoolManager.getInstance().getMultiExecutorService().submit(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The 500 ms wait happens on the pool thread before the lock is taken, so
                        // the caller is not held up. An interrupt cuts the wait short but still
                        // connects.
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    mLock.lock();
                    try{
                        mBleNfcDevice.requestConnectBleDevice(bluetoothDevice.getAddress());
                    }finally {
                        mLock.unlock();
                    }
                }
            });
        }
    }

    /**
     * Runs on the calling thread and waits for mLock. The request is sent only when
     * mBleNfcDevice.isConnection() returns 2.
     */
    public void disconnectDeviceV2(){
        if(mBleNfcDevice.isConnection() == 2){
            mLock.lock();
            try{
                mBleNfcDeviceV2.requestDisConnectDevice();
            }finally {
                mLock.unlock();
            }
        }
    }

    /**
     * Blocks the caller on mLock, so it waits for any card read in progress to finish.
     */
    public void disconnectDevice(){
        if(mBleNfcDevice.isConnection() == 2){
            mLock.lock();
            try{
                mBleNfcDevice.requestDisConnectDevice();
            }finally {
                mLock.unlock();
            }
        }
    }

    /**
     * Restarts automatic searching on the calling thread, only when isConnection() returns 2. A
     * DeviceNoResponseException is printed and otherwise ignored.
     */
    public void onResume(){
        if(mBleNfcDevice.isConnection() == 2){
            mLock.lock();
            try {
                DeviceUtils.startAutoSearchCard(mBleNfcDevice);
            } catch (DeviceNoResponseException e) {
                e.printStackTrace();
            }finally {
                mLock.unlock();
            }
        }
    }

    /**
     * Counterpart of onResume: stops automatic searching under the same lock and state check.
     */
    public void onPause(){
        if(mBleNfcDevice.isConnection() == 2){
            mLock.lock();
            try {
                DeviceUtils.stopAutoSearchCard(mBleNfcDevice);
            } catch (DeviceNoResponseException e) {
                e.printStackTrace();
            }finally {
                mLock.unlock();
            }
        }
    }

    /**
     * Only logs; no command is sent to the V2 device.
     */
    public void onResumeV2(){
        Logger.i("二代身份证 恢复自动巡卡");
    }

    public void onPauseV2(){
        Logger.i("二代身份证 暂停自动巡卡");
    }

}
