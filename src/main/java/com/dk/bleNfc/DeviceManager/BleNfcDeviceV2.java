/*
 * Wraps an SRBluetoothCardReader so one Bluetooth identity-card reader can be driven through
 * callbacks. requestConnectBleDevice stores the device and fires the init, register and message
 * callbacks, but it does not contact the reader. read registers the device's address and starts a
 * read. The reader reports each outcome as a Message to the Handler built in the constructor,
 * which turns it into an IdCardPerson or a BluetoothError. Every result is sent to a
 * CardResultCallback on the main thread through MainHandler, and most are also posted on EventBus.
 */
package com.dk.bleNfc.DeviceManager;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.orhanobut.logger.Logger;
import com.renletro.icardreader.model.IdentityCardZ;
import com.dradabex.smart.event.EventMsg;
import com.dradabex.smart.exception.BluetoothError;
import com.dradabex.smart.exception.IError;
import com.dradabex.smart.helper.CardResultCallback;
import com.dradabex.smart.helper.MainHandler;
import com.dradabex.smart.pojo.CardResult;
import com.dradabex.smart.pojo.IdCardPerson;
import com.dradabex.smart.thread.ThreadPoolManager;
import com.dradabex.smart.utils.IdCardUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import sunrise.bluetooth.SRBluetoothCardReader;

public class BleNfcDeviceV2 {
    private static final String TAG = "BleNfcDeviceV2";
    private BluetoothDevice mBluetoothDevice;
    private Context mContext;
    private DeviceManagerCallback mDeviceManagerCallback = null;
    /**
     * None of these four callbacks is null-checked where it is invoked, so each setter must run
     * before the event that uses it. For example, setInitCb must be called before
     * requestConnectBleDevice, which fires doInitCb.
     */
    private CardResultCallback mInitCb;
    private CardResultCallback mMessageCb;
    private CardResultCallback mRegisterCb;
    private CardResultCallback mReadCb;
    /**
     * Passed to the SRBluetoothCardReader constructor, and message code 6 in the handler is
     * reported as BLE_DEV_LICENSE_ERROR.
     */
    private final String KEY = "YOUR_READER_LICENSE_KEY";

    /**
     * Reports all reader activity asynchronously as Messages to the Handler given in the
     * constructor, not as return values.
     */
    private SRBluetoothCardReader mBlueReaderHelper;

    public BleNfcDeviceV2(Context context) {
        this.mContext = context;
        // A Handler built with no Looper argument binds to the Looper of the constructing thread.
        // The constructor must therefore run on a thread that has one, and handleMessage later
        // runs on that thread.
        mBlueReaderHelper = new SRBluetoothCardReader(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Code 0 carries a decoded card and code 1 is only logged. Each negative code from
                // -1 to -12 maps to exactly one BluetoothError sent to the message callback. Code
                // 20000002 only logs msg.obj, and any other code is ignored.
                switch (msg.what) {
                    // reader not licensed
                    case 6:
                        Message message = new Message();
                        message.obj = "设备未授权";
                        // The error goes to the message callback as a failed CardResult and to
                        // EventBus as event 2001.
                        doMsgErrorCb(BluetoothError.BLE_DEV_LICENSE_ERROR);
                        break;
                    // card read successfully
                    case 0:
                        // If msg.obj is null, nothing is reported for this message, neither
                        // success nor error.
                        IdentityCardZ idCard = (IdentityCardZ) msg.obj;
                        if (idCard != null) {
                            // The message callback and the read callback are scheduled separately
                            // through the thread pool.
                            doMsgCb("读取身份证信息成功:" + idCard.name);
                            IdCardPerson cardBaseInfo = new IdCardPerson();
                            cardBaseInfo.name = idCard.name;
                            // Only the exact string "女" gives 2, and every other value gives 1, so
                            // "男" maps to 1.
                            cardBaseInfo.gender = idCard.sex.equals("女") ? 2 : 1;
                            cardBaseInfo.nation = IdCardUtils.getNationCode(idCard.ethnicity);
                            // The format uses the default time zone, so "19900101" parses to local
                            // midnight on 1 January 1990 as epoch milliseconds.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINESE);
                            try {
                                // On a ParseException the stack trace is printed, birthday keeps
                                // its default, and the rest of the card is still filled in and
                                // delivered.
                                cardBaseInfo.birthday = dateFormat.parse(idCard.birth).getTime();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            cardBaseInfo.address = idCard.address;
                            cardBaseInfo.cardNo = idCard.cardNo;
                            // The avatar bytes are copied, so the IdCardPerson does not share the
                            // reader's array.
                            cardBaseInfo.photoBytes = Arrays.copyOf(idCard.avatar, idCard.avatar.length);
                            cardBaseInfo.signedDepartment = idCard.authority;
                            // The start date prefers issuanceDate and falls back to periodStart.
                            // If both are null, validityPeriodBegin keeps its default.
                            if (idCard.issuanceDate != null) {
                                try {
                                    cardBaseInfo.validityPeriodBegin = dateFormat.parse(idCard.issuanceDate).getTime();
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            } else if (idCard.periodStart != null) {
                                try {
                                    cardBaseInfo.validityPeriodBegin = dateFormat.parse(idCard.periodStart).getTime();
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The end date follows the same fallback: expiryDate first, then
                            // periodEnd, otherwise the default is kept.
                            if (idCard.expiryDate != null) {
                                try {
                                    cardBaseInfo.validityPeriodEnd = dateFormat.parse(idCard.expiryDate).getTime();
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            } else if (idCard.periodEnd != null) {
                                try {
                                    cardBaseInfo.validityPeriodEnd = dateFormat.parse(idCard.periodEnd).getTime();
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                            // getName is called on mBluetoothDevice here, so
                            // requestConnectBleDevice must have stored a device before the reader
                            // sends any message.
                            Log.i(TAG, mBluetoothDevice.getName() + "读取身份证信息" + cardBaseInfo.toString());
                            // This delivers the result through mReadCb, which read stored before
                            // starting the card read.
                            doReadCb(cardBaseInfo);
                        }
                        break;
                    // card interaction started
                    case 1:
                        Log.i(TAG, mBluetoothDevice.getName() + "开始交互身份证");
                        break;
                    case -11:
                        BluetoothError error = BluetoothError.READ_CARD_FAILED;
                        // Each negative case follows the same pattern: pick the matching
                        // BluetoothError, log it, and report it through doMsgErrorCb.
                        Log.e(TAG, mBluetoothDevice.getName() + mBluetoothDevice.getName() + "错误:" + error.toString());
                        doMsgErrorCb(error);
                        break;
                    case -12:
                        BluetoothError errorSn = BluetoothError.READ_CARD_SN_ERR;
                        Log.e(TAG, mBluetoothDevice.getName() + mBluetoothDevice.getName() + "错误:" + errorSn.toString());
                        doMsgErrorCb(errorSn);
                        break;
                    case -10:
                        BluetoothError errorNoServer = BluetoothError.READ_CARD_NO_SERVER;
                        Log.e(TAG, mBluetoothDevice.getName() + mBluetoothDevice.getName() + "错误:" + errorNoServer.toString());
                        doMsgErrorCb(errorNoServer);
                        break;
                    case -9:
                        BluetoothError errorNoConnect = BluetoothError.READ_CARD_NO_CONNECT;
                        Log.e(TAG, mBluetoothDevice.getName() + mBluetoothDevice.getName() + "错误:" + errorNoConnect.toString());
                        doMsgErrorCb(errorNoConnect);
                        break;
                    case -8:
                        BluetoothError errorOpenFailed = BluetoothError.READ_CARD_OPEN_FAILED;
                        Log.e(TAG, mBluetoothDevice.getName() + mBluetoothDevice.getName() + "错误:" + errorOpenFailed.toString());
                        doMsgErrorCb(errorOpenFailed);
                        break;
                    case -7:
                        BluetoothError errorNeedTry = BluetoothError.READ_CARD_NEED_TRY;
                        Log.e(TAG, mBluetoothDevice.getName() + mBluetoothDevice.getName() + "错误:" + errorNeedTry.toString());
                        doMsgErrorCb(errorNeedTry);
                        break;
                    case -6:
                        BluetoothError errorOther = BluetoothError.READ_CARD_OTHER_ERR;
                        Log.e(TAG, mBluetoothDevice.getName() + mBluetoothDevice.getName() + "错误:" + errorOther.toString());
                        doMsgErrorCb(errorOther);
                        break;
                    case -5:
                        BluetoothError errorSam = BluetoothError.READ_CARD_SAM_ERR;
                        Log.e(TAG, mBluetoothDevice.getName() + mBluetoothDevice.getName() + "错误:" + errorSam.toString());
                        doMsgErrorCb(errorSam);
                        break;
                    case -4:
                        BluetoothError errorNoCard = BluetoothError.READ_CARD_NO_CARD;
                        Log.e(TAG, mBluetoothDevice.getName() + mBluetoothDevice.getName() + "错误:" + errorNoCard.toString());
                        doMsgErrorCb(errorNoCard);
                        break;
                    case -3:
                        BluetoothError errorNet = BluetoothError.READ_CARD_NET_ERR;
                        Log.e(TAG, mBluetoothDevice.getName() + mBluetoothDevice.getName() + "错误:" + errorNet.toString());
                        doMsgErrorCb(errorNet);
                        break;
                    case -2:
                        BluetoothError errorBusy = BluetoothError.READ_CARD_BUSY;
                        Log.e(TAG, mBluetoothDevice.getName() + mBluetoothDevice.getName() + "错误:" + errorBusy.toString());
                        doMsgErrorCb(errorBusy);
                        break;
                    case -1:
                        BluetoothError errorNoRead = BluetoothError.READ_CARD_NO_READ;
                        Log.e(TAG, mBluetoothDevice.getName() + mBluetoothDevice.getName() + "错误:" + errorNoRead.toString());
                        doMsgErrorCb(errorNoRead);
                        break;
                    // read progress
                    case 20000002:
                        // This calls toString on msg.obj without a null check, so the reader must
                        // supply a non-null progress object with this code.
                        Log.i(TAG, mBluetoothDevice.getName() + "读取进度：" + msg.obj.toString());
                        break;
                    default:
                        break;
                }
            }
        }, context, KEY);
    }

    /**
     * This only stores the callback. doInitCb and doErrorInitCb invoke it later on the main
     * thread.
     */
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
     * The callback is stored first because the card data arrives later in the handler's case 0,
     * which reads mReadCb. read needs a device from requestConnectBleDevice, since it uses
     * mBluetoothDevice's address.
     */
    public void read(CardResultCallback readCb) {
        this.mReadCb = readCb;
        // Any earlier registration is dropped before the current address is registered, so
        // repeated calls to read start from the same state.
        mBlueReaderHelper.unRegisterBlueCard();
        boolean isRegistOk = mBlueReaderHelper.registerBlueCard(mBluetoothDevice.getAddress());
        // If registration fails, CONNECT_BLE_ERROR goes to the message callback and no read is
        // started.
        if(!isRegistOk){
            BluetoothError error = BluetoothError.CONNECT_BLE_ERROR;
            doMsgErrorCb(error);
        }
        if (mBlueReaderHelper != null && isRegistOk) {
            // This starts the read and returns. Outcomes come back only through the handler's
            // message codes.
            mBlueReaderHelper.readCard(30);
        }
    }

    /** 回调方法 注册设备的设备号
     * @param uuid 设备号 */
    private void doRegisterCb(final String uuid) {
        // The work hops to a pool thread and then to the main thread, so mRegisterCb always runs
        // on the main thread. Unlike the other dispatchers, this one posts no EventBus event.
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
        // After handing the callback to MainHandler, the pool thread posts event code 1005, which
        // carries no payload.
        ThreadPoolManager.getInstance().getMultiExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                MainHandler.getInstance(mContext).doOnMain(new Runnable() {
                    @Override
                    public void run() {
                        mInitCb.result(CardResult.ok(deviceInfo));
                    }
                });
                EventBus.getDefault().post(EventMsg.code(1005));
            }
        });
    }

    /** 错误时的初始化回调 */
    private void doErrorInitCb(final IError error) {
        // The init callback receives the given error. Event 1006 always carries
        // DEVICESTARTAUTOSEARCHCARD_ERROR's text, whatever error is passed in.
        ThreadPoolManager.getInstance().getMultiExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                MainHandler.getInstance(mContext).doOnMain(new Runnable() {
                    @Override
                    public void run() {
                        mInitCb.result(CardResult.fail(error));
                    }
                });
                EventBus.getDefault().post(EventMsg.build(1006, BluetoothError.DEVICESTARTAUTOSEARCHCARD_ERROR.toString()));
            }
        });
    }

    /** 回调方法 设备自身状态返回
     * @param msg */
    private void doMsgCb(final String msg) {
        // Successful status text uses the same event code, 2001, as doMsgErrorCb. Subscribers can
        // only tell the two apart by the string content.
        ThreadPoolManager.getInstance().getMultiExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                MainHandler.getInstance(mContext).doOnMain(new Runnable() {
                    @Override
                    public void run() {
                        mMessageCb.result(CardResult.ok(msg));
                    }
                });
                EventBus.getDefault().post(EventMsg.build(2001, msg));
            }
        });
    }

    /** 回调方法 设备状态错误返回
     * @param error */
    private void doMsgErrorCb(final IError error) {
        // Event 2001 carries error.toString(), while the callback receives the IError itself
        // inside a failed CardResult.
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
        // The same IdCardPerson instance goes both to mReadCb and to EventBus as event 1004.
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
     * No I/O with the reader happens here: the device is stored, any old registration is cleared,
     * and three callbacks are fired. The method returns true in every case. The actual
     * registration is deferred to read.
     */
    public boolean requestConnectBleDevice(BluetoothDevice device) {
        mBluetoothDevice = device;
        mBlueReaderHelper.unRegisterBlueCard();
        // The init payload is the device name and address joined by a single space, for example
        // "Reader AA:BB:CC:DD:EE:FF".
        doInitCb(device.getName() + " " + device.getAddress());
        doRegisterCb(device.getAddress());
        doMsgCb("连接蓝牙设备成功，请读取身份证");
        return true;
    }

    /**
     * This only logs. The registration made by read is not released here.
     */
    public void requestDisConnectDevice() {
        Logger.i("断开二代身份证读卡器。。。");
    }

    /**
     * This returns false whatever has been connected or read.
     */
    public boolean isConnection() {
        return false;
    }
}
