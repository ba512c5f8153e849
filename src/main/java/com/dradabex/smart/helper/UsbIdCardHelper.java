/*
 * Finds a USB card reader by fixed vendor and product ids, opens and claims its first interface,
 * and hands the connection and its bulk endpoints to the card driver through a UsbLotusCallBack.
 * init has to run before read, because read passes mLotusCardDriver to
 * DeviceUtils.usbReadWriteCard and that field is set only in the last step of a successful init.
 * Each outcome is reported twice: to the matching callback if one is set, and as an EventBus
 * EventMsg. Each init failure posts code 1006 and success posts 1005. Reads run on a single-thread
 * executor, and mReading refuses a new read while one is pending. unInit shuts that executor down
 * and closes the connection.
 */
package com.dradabex.smart.helper;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import cc.lotuscard.LotusCardDriver;

import com.dradabex.smart.constant.Permissions;
import com.dradabex.smart.event.EventMsg;
import com.dradabex.smart.exception.ReadIdCardError;
import com.dradabex.smart.exception.UsbDeviceError;
import com.dradabex.smart.lotuscard.LotusCardDriverManager;
import com.dradabex.smart.lotuscard.UsbLotusCallBack;
import com.dradabex.smart.pojo.CardResult;
import com.dradabex.smart.pojo.IdCardPerson;
import com.dradabex.smart.thread.ThreadPoolManager;
import com.dradabex.smart.utils.DeviceUtils;
import com.dradabex.smart.utils.PermissionUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

/**
 * Usb连接的身份证读取器
 */
public class UsbIdCardHelper extends BaseCardHelper {
    private static final String TAG = "UsbIdCardHelper";

    //最大尝试读取次数
    private static final int MAX_COUNT = 5;

    /**
     * Used for the runtime permission check and the UsbManager lookup, and in read for DeviceUtils
     * and the main-thread handler.
     */
    private Context mContext;

    /**
     * Built in the last step of a successful init and used by every read.
     */
    private LotusCardDriver mLotusCardDriver;
    private UsbDevice mUsbDevice;
    /**
     * The open connection that holds the claimed interface; init closes any earlier one before it
     * opens a new one, and unInit closes it.
     */
    private UsbDeviceConnection m_LotusCardDeviceConnection;

    /**
     * Bulk endpoints taken from interface 0 during init: index 0 becomes the input endpoint and
     * index 1 the output endpoint.
     */
    private UsbEndpoint m_InEndpoint = null;
    private UsbEndpoint m_OutEndpoint = null;

    /**
     * Written on the calling thread in read and cleared on the executor thread, so it is volatile
     * to let each side see the other's write.
     */
    private volatile boolean mReading = false;


    public UsbIdCardHelper(Context context) {
        this.mContext = context;
    }

    @Override
    public void init(CardResultCallback resultCallback) {
        super.init(resultCallback);
        // Runtime permissions are checked first; without them nothing touches the USB stack, and
        // the else branch at the end reports NO_PERMISSION.
        if (PermissionUtils.checkPermissions(mContext, Permissions.USB_CARD_PERMISSIONS)) {
            UsbManager usbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);

            if (usbManager == null) {
                if (mInitResultCallback != null) {
                    mInitResultCallback.result(CardResult.fail(UsbDeviceError.USBMANAGER_NULL));
                }
                EventBus.getDefault().post(EventMsg.build(1006, UsbDeviceError.USBMANAGER_NULL.getMsg()));
                return;
            }

            // getDeviceList maps device names to devices; only the values are scanned.
            HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();

            if (!deviceList.isEmpty()) {
                Iterator deviceIterator = deviceList.values().iterator();
                UsbDevice usbDevice;
                while (deviceIterator.hasNext()) {
                    usbDevice = (UsbDevice) deviceIterator.next();
                    // The first device matching both ids is kept, and any later match is ignored.
                    if ((1306 == usbDevice.getVendorId()) && (20763 == usbDevice.getProductId())) {
                        mUsbDevice = usbDevice;
                        break;
                    }
                }
            }

            if (mUsbDevice == null) {
                if (mInitResultCallback != null) {
                    mInitResultCallback.result(CardResult.fail(UsbDeviceError.USBMANAGER_NULL));
                }
                EventBus.getDefault().post(EventMsg.build(1006, UsbDeviceError.USBMANAGER_NULL.getMsg()));
                return;
            }

            // USB access is a per-device grant separate from the runtime permissions checked
            // above; this path does not request it and only reports NO_PERMISSION.
            if (!usbManager.hasPermission(mUsbDevice)) {
                if (mInitResultCallback != null) {
                    mInitResultCallback.result(CardResult.fail(UsbDeviceError.NO_PERMISSION));
                }
                EventBus.getDefault().post(EventMsg.build(1006, UsbDeviceError.NO_PERMISSION.getMsg()));
                return;
            }

            // Closing a connection left by an earlier init means a repeated init does not hold two
            // connections to the reader.
            if (m_LotusCardDeviceConnection != null) {
                m_LotusCardDeviceConnection.close();
                m_LotusCardDeviceConnection = null;
            }
            UsbDeviceConnection connection = usbManager.openDevice(mUsbDevice);
            if (connection == null) {
                if (mInitResultCallback != null) {
                    mInitResultCallback.result(CardResult.fail(UsbDeviceError.USBDEVICE_CONNECTION_ERROR));
                }
                EventBus.getDefault().post(EventMsg.build(1006, UsbDeviceError.USBDEVICE_CONNECTION_ERROR.getMsg()));
                return;
            }
            UsbInterface usbInterface = mUsbDevice.getInterface(0);

            // force=true lets Android detach a kernel driver from interface 0. On failure the new
            // connection is closed and m_LotusCardDeviceConnection stays null, which the next
            // check reports as USBDEVICE_CONNECTION_ERROR.
            if (!connection.claimInterface(usbInterface, true)) {
                connection.close();
            } else {
                m_LotusCardDeviceConnection = connection;
            }

            if (null == m_LotusCardDeviceConnection) {
                if (mInitResultCallback != null) {
                    mInitResultCallback.result(CardResult.fail(UsbDeviceError.USBDEVICE_CONNECTION_ERROR));
                }
                EventBus.getDefault().post(EventMsg.build(1006, UsbDeviceError.USBDEVICE_CONNECTION_ERROR.getMsg()));
                return;
            }

            // UsbLotusCallBack writes outgoing 64-byte packets to this endpoint.
            if (null != usbInterface.getEndpoint(1)) {
                m_OutEndpoint = usbInterface.getEndpoint(1);
            }

            if (null == m_OutEndpoint) {
                if (mInitResultCallback != null) {
                    mInitResultCallback.result(CardResult.fail(UsbDeviceError.OUTENDPOINT_ERROR));
                }
                EventBus.getDefault().post(EventMsg.build(1006, UsbDeviceError.OUTENDPOINT_ERROR.getMsg()));
                return;
            }

            // UsbLotusCallBack polls this endpoint for reply packets.
            if (null != usbInterface.getEndpoint(0)) {
                m_InEndpoint = usbInterface.getEndpoint(0);
            }

            if (null == m_InEndpoint) {
                if (mInitResultCallback != null) {
                    mInitResultCallback.result(CardResult.fail(UsbDeviceError.INENDPOINT_ERROR));
                }
                EventBus.getDefault().post(EventMsg.build(1006, UsbDeviceError.INENDPOINT_ERROR.getMsg()));
                return;
            }

            // The driver is tied to this connection and to both endpoints, and the callback object
            // performs the actual bulk transfers.
            mLotusCardDriver = LotusCardDriverManager.getInstance().lotusCardCallback(new UsbLotusCallBack(m_LotusCardDeviceConnection, m_InEndpoint, m_OutEndpoint));
            // Resets the busy flag so that the first read after init is accepted.
            mReading = false;

            if (mInitResultCallback != null) {
                mInitResultCallback.result(CardResult.ok());
            }
            EventBus.getDefault().post(EventMsg.code(1005));
        } else {
            if (mInitResultCallback != null) {
                mInitResultCallback.result(CardResult.fail(UsbDeviceError.NO_PERMISSION));
            }
            EventBus.getDefault().post(EventMsg.build(1006, UsbDeviceError.NO_PERMISSION.getMsg()));
        }
    }

    @Override
    public void read(CardResultCallback readResultCallback) {
        //正在读取中
        if (mReading) {
            // A call made while busy is answered at once, on the caller's thread, with
            // READING_ERROR, and it returns before super.read.
            readResultCallback.result(CardResult.fail(ReadIdCardError.READING_ERROR));
            return;
        }
        super.read(readResultCallback);
        // The flag is set before submitting, and not only inside the task, so a call that arrives
        // while the task is still queued is refused as well.
        mReading = true;
        ThreadPoolManager.getInstance().getSingleExecutorService().submit(new Runnable() {
            @Override
            public void run() {
                mReading = true;
                try {
                    // Blocks on the USB exchange; MAX_COUNT, the attempt limit of 5, is passed
                    // through.
                    final IdCardPerson idCardPerson = DeviceUtils.usbReadWriteCard(mContext, mLotusCardDriver, MAX_COUNT);

                    if (mReadResultCallback != null) {
                        // The callback runs on the main thread through MainHandler, while the
                        // EventBus post below is made from this worker thread.
                        MainHandler.getInstance(mContext).doOnMain(new Runnable() {
                            @Override
                            public void run() {
                                mReadResultCallback.result(CardResult.ok(idCardPerson));
                            }
                        });
                    }

                    EventBus.getDefault().post(EventMsg.build(1004, idCardPerson));

                } catch (Exception e) {
                    // Every exception from the read is reported the same way: TIMES_READ_ERROR to
                    // the callback and code 1007 on EventBus.
                    e.printStackTrace();
                    if (mReadResultCallback != null) {
                        MainHandler.getInstance(mContext).doOnMain(new Runnable() {
                            @Override
                            public void run() {
                                mReadResultCallback.result(CardResult.fail(ReadIdCardError.TIMES_READ_ERROR));
                            }
                        });
                    }
                    EventBus.getDefault().post(EventMsg.build(1007, ReadIdCardError.TIMES_READ_ERROR.getMsg()));
                } finally {
                    // Cleared after both success and failure, so the next read is accepted.
                    mReading = false;
                }
            }
        });
    }

    @Override
    public void unInit(CardResultCallback resultCallback) {
        super.unInit(resultCallback);
        // shutdownNow tries to interrupt a running read and drops any reads still queued.
        ThreadPoolManager.getInstance().getSingleExecutorService().shutdownNow();
        if (m_LotusCardDeviceConnection != null) {
            m_LotusCardDeviceConnection.close();
        }
    }

    /**
     * Left empty, because init finds this reader by going through UsbManager's device list.
     */
    @Override
    void scan() {
    }

    @Override
    void stopScan() {
    }
}
