/*
 * Reads identity cards from a Bluetooth reader through a CardSDK singleton in Bluetooth mode,
 * delivering results through the same callback and EventBus dispatchers used by BleNfcDeviceV2.
 * requestConnectBleDevice stores the device and fires the init, register and message callbacks
 * without contacting the reader. read registers the device address, calls readCard_Sync, and then
 * parses the JSON result into an IdCardPerson on the calling thread. Each callback runs on the
 * main thread via MainHandler, after a hop through the thread pool.
 */
package com.dk.bleNfc.DeviceManager;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import com.google.common.primitives.Bytes;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.senter.readcard.openapi.CardSDK;
import com.dradabex.smart.event.EventMsg;
import com.dradabex.smart.exception.BluetoothError;
import com.dradabex.smart.exception.IError;
import com.dradabex.smart.helper.CardResultCallback;
import com.dradabex.smart.helper.MainHandler;
import com.dradabex.smart.pojo.CardResult;
import com.dradabex.smart.pojo.IdCardPerson;
import com.dradabex.smart.thread.ThreadPoolManager;
import com.dradabex.smart.utils.IdCardUtils;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class BleNfcDeviceV3 {
    private static final String TAG = "BleNfcDeviceV3";
    private BluetoothDevice mBluetoothDevice;
    private Context mContext;
    private DeviceManagerCallback mDeviceManagerCallback = null;
    private CardResultCallback mInitCb;
    private CardResultCallback mMessageCb;
    private CardResultCallback mRegisterCb;
    private CardResultCallback mReadCb;

    /**
     * This is the shared CardSDK instance returned by getInstance, so the settings applied in the
     * constructor affect that singleton.
     */
    private CardSDK mCardSDK;

    /**
     * The context, server address and server port are set once here, before any registration or
     * read.
     */
    public BleNfcDeviceV3(Context context) {
        this.mContext = context;
        mCardSDK = CardSDK.getInstance(CardSDK.Mode.BlueTooth);
        mCardSDK.setContext(mContext);
        mCardSDK.setServerAddress("senter-online.cn");
        mCardSDK.setServerPort(10002);
    }

    public void setInitCb(CardResultCallback initCb) {
        this.mInitCb = initCb;
    }

    public void setMessageCb(CardResultCallback messageCb) {
        this.mMessageCb = messageCb;
    }

    public void setRegisterCb(CardResultCallback registerCb) {
        this.mRegisterCb = registerCb;
    }

    /**
     * Unlike BleNfcDeviceV2, the card is read inside this method, so read returns only after
     * readCard_Sync returns. A device must first be stored by requestConnectBleDevice.
     */
    public void read(CardResultCallback readCb) {
        this.mReadCb = readCb;

        // Any earlier registration is cleared so that only the current device's address is
        // registered.
        mCardSDK.unRegisterCard();
        boolean isRegistOk = mCardSDK.registerBTCard(mBluetoothDevice.getAddress());
        if(!isRegistOk){
            BluetoothError error = BluetoothError.CONNECT_BLE_ERROR;
            doMsgErrorCb(error);
        }
        // Reading happens only when registration succeeded. A failed registration has already sent
        // CONNECT_BLE_ERROR.
        if (mCardSDK != null && isRegistOk) {
            CardSDK.IDCardResult result = mCardSDK.readCard_Sync();

            // A null result and any non-success error code are both reported as READ_CARD_FAILED,
            // so the SDK's specific error is not passed on.
            if (result == null){
                BluetoothError error = BluetoothError.READ_CARD_FAILED;
                Log.e(TAG, mBluetoothDevice.getName() + mBluetoothDevice.getName() + "错误:" + error.toString());
                doMsgErrorCb(error);
            }else {
                if (result.getError() == CardSDK.Error.success) {
                    Type type = new TypeToken<HashMap<String, Object>>() {
                    }.getType();
                    // The JSON result is parsed into a map of generic values. Each field below is
                    // read by key and converted with toString.
                    Map<String, Object> mIdCardInfo = new Gson().fromJson(result.getResult(), type);

                    doMsgCb("读取身份证信息成功:" + mIdCardInfo.get("name").toString());
                    IdCardPerson cardBaseInfo = new IdCardPerson();
                    cardBaseInfo.name = mIdCardInfo.get("name").toString();
                    // As in BleNfcDeviceV2, only "女" gives 2 and any other gender text gives 1.
                    cardBaseInfo.gender = mIdCardInfo.get("gender").toString().equals("女") ? 2 : 1;
                    cardBaseInfo.nation = IdCardUtils.getNationCode(mIdCardInfo.get("ethnicity").toString());
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINESE);
                    try {
                        // Birth uses the compact "yyyyMMdd" form, and a ParseException leaves
                        // birthday at its default.
                        cardBaseInfo.birthday = dateFormat.parse(mIdCardInfo.get("birth").toString()).getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    cardBaseInfo.address = mIdCardInfo.get("address").toString();
                    cardBaseInfo.cardNo = mIdCardInfo.get("cardNo").toString();
                    // The JSON array arrives as a list of numbers. Bytes.toArray narrows each
                    // element to a byte, and the result is copied into photoBytes.
                    byte[] temp = Bytes.toArray((List<Byte>) mIdCardInfo.get("avatar"));
                    cardBaseInfo.photoBytes = Arrays.copyOf(temp, temp.length);
                    cardBaseInfo.signedDepartment = mIdCardInfo.get("authority").toString();
                    // validity period is "begin-end"
                    String period = mIdCardInfo.get("period").toString();
                    // The period is split on "-" and each half is parsed as "yyyy.MM.dd". For
                    // example, "2015.03.01-2025.03.01" sets the begin and end to local midnight on
                    // those dates.
                    SimpleDateFormat dateDormat = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINESE);
                    try {
                        cardBaseInfo.validityPeriodBegin = dateDormat.parse(period.split("-")[0]).getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    try {
                        // If the second half is not a date in this format, the ParseException is
                        // caught and validityPeriodEnd keeps its default.
                        cardBaseInfo.validityPeriodEnd = dateDormat.parse(period.split("-")[1]).getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Log.i(TAG, mBluetoothDevice.getName() + "读取身份证信息" + cardBaseInfo.toString());
                    // The read callback and event 1004 both receive this IdCardPerson, dispatched
                    // the same way as in BleNfcDeviceV2.
                    doReadCb(cardBaseInfo);
                } else {
                    BluetoothError error = BluetoothError.READ_CARD_FAILED;
                    Log.e(TAG, mBluetoothDevice.getName() + mBluetoothDevice.getName() + "错误:" + error.toString());
                    doMsgErrorCb(error);
                }
            }
        }
    }

    /** 回调方法 注册设备的设备号
     * @param uuid 设备号 */
    private void doRegisterCb(final String uuid) {
        // mRegisterCb is invoked on the main thread, and no EventBus event is posted.
        ThreadPoolManager.getInstance().getMultiExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                MainHandler.getInstance(mContext).doOnMain(new Runnable() {
                    @Override
                    public void run() {
                        mRegisterCb.result(CardResult.ok(uuid));
                    }
                });
            }
        });
    }

    /** 回调方法 打开设备的设备信息
     * @param deviceInfo 设备信息 */
    private void doInitCb(final String deviceInfo) {
        ThreadPoolManager.getInstance().getMultiExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                MainHandler.getInstance(mContext).doOnMain(new Runnable() {
                    @Override
                    public void run() {
                        mInitCb.result(CardResult.ok(deviceInfo));
                    }
                });
                // Event 1005 is posted from the pool thread after the init callback is handed to
                // MainHandler.
                EventBus.getDefault().post(EventMsg.code(1005));
            }
        });
    }

    /** 错误时的初始化回调 */
    private void doErrorInitCb(final IError error) {
        ThreadPoolManager.getInstance().getMultiExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                MainHandler.getInstance(mContext).doOnMain(new Runnable() {
                    @Override
                    public void run() {
                        mInitCb.result(CardResult.fail(error));
                    }
                });
                // Event 1006 always carries DEVICESTARTAUTOSEARCHCARD_ERROR's text, regardless of
                // the error passed in.
                EventBus.getDefault().post(EventMsg.build(1006, BluetoothError.DEVICESTARTAUTOSEARCHCARD_ERROR.toString()));
            }
        });
    }

    /** 回调方法 设备自身状态返回
     * @param msg */
    private void doMsgCb(final String msg) {
        ThreadPoolManager.getInstance().getMultiExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                MainHandler.getInstance(mContext).doOnMain(new Runnable() {
                    @Override
                    public void run() {
                        mMessageCb.result(CardResult.ok(msg));
                    }
                });
                // Status text and errors share event code 2001 and differ only in their string
                // content.
                EventBus.getDefault().post(EventMsg.build(2001, msg));
            }
        });
    }

    /** 回调方法 设备状态错误返回
     * @param error */
    private void doMsgErrorCb(final IError error) {
        ThreadPoolManager.getInstance().getMultiExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                MainHandler.getInstance(mContext).doOnMain(new Runnable() {
                    @Override
                    public void run() {
                        mMessageCb.result(CardResult.fail(error));
                    }
                });
                EventBus.getDefault().post(EventMsg.build(2001, error.toString()));
            }
        });
    }

    /** 回调方法 读取到卡片的通用方法返回
     * @param idCardPerson */
    private void doReadCb(final IdCardPerson idCardPerson) {
        ThreadPoolManager.getInstance().getMultiExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                MainHandler.getInstance(mContext).doOnMain(new Runnable() {
                    @Override
                    public void run() {
                        mReadCb.result(CardResult.ok(idCardPerson));
                    }
                });
                EventBus.getDefault().post(EventMsg.build(1004, idCardPerson));
            }
        });
    }

    /**
     * The device is stored and callbacks are fired, but registration waits until read. The method
     * returns true in every case.
     */
    public boolean requestConnectBleDevice(BluetoothDevice device) {
        mBluetoothDevice = device;
        mCardSDK.unRegisterCard();
        doInitCb(device.getName() + " " + device.getAddress());
        doRegisterCb(device.getAddress());
        doMsgCb("连接蓝牙设备成功，请读取身份证");
        return true;
    }

    /**
     * This unregisters the card in the SDK, so a following read registers again from scratch.
     */
    public void requestDisConnectDevice() {
        Logger.i("断开第三代身份证读卡器。。。");
        mCardSDK.unRegisterCard();
    }

    /**
     * This returns false regardless of any registration or read.
     */
    public boolean isConnection() {
        return false;
    }
}
