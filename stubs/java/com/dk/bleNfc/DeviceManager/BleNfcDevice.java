// Stand-in for the DK BLE NFC reader SDK's BleNfcDevice (com.dk.bleNfc.DeviceManager), a Bluetooth
// card reader: a plain stand-in. It keeps the connection (0 none, 1 connecting, 2 connected) and
// the card search. The card in the field is the ID card file the run names (standin.IdCardInput):
// while searching, a card put there (the file appearing or changing) is reported once as a type-B
// card, and getCard gives it until it is taken away (the file removed).
package com.dk.bleNfc.DeviceManager;

import android.content.Context;
import android.util.Log;

import com.dk.bleNfc.Exception.DeviceNoResponseException;
import com.dk.bleNfc.card.Iso14443bCard;

import java.io.File;
import java.nio.charset.StandardCharsets;

import standin.IdCardInput;

public class BleNfcDevice {
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    private static final String TAG = "BleNfcDevice";
    private static final int CARD_TYPE_B = 2;

    private final Context mContext;
    private DeviceManagerCallback mCallback = new DeviceManagerCallback();
    private volatile int mState = STATE_DISCONNECTED;
    private String mAddress;
    private volatile Thread mSearch;
    private volatile Iso14443bCard mCard;
    private String mLastCard;

    public BleNfcDevice(Context context) {
        mContext = context;
    }

    public void setCallBack(DeviceManagerCallback callback) {
        mCallback = callback;
    }

    public int isConnection() {
        return mState;
    }

    public boolean requestConnectBleDevice(String address) {
        if (address == null || mState != STATE_DISCONNECTED) {
            return false;
        }
        mAddress = address;
        mState = STATE_CONNECTING;
        new Thread(() -> {
            mState = STATE_CONNECTED;
            mCallback.onReceiveConnectBtDevice(true);
        }, TAG + "-connect").start();
        return true;
    }

    public boolean requestDisConnectDevice() {
        if (mState == STATE_DISCONNECTED) {
            return false;
        }
        mSearch = null;
        mState = STATE_DISCONNECTED;
        mCallback.onReceiveDisConnectDevice(true);
        return true;
    }

    /** Searches for cards every delay x 10 ms. */
    public boolean startAutoSearchCard(final byte delay, byte cardType) throws DeviceNoResponseException {
        checkConnected();
        Thread search = new Thread(() -> {
            while (mSearch == Thread.currentThread()) {
                poll();
                try {
                    Thread.sleep(Math.max(10, delay * 10L));
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, TAG + "-search");
        search.setDaemon(true);
        mSearch = search;
        search.start();
        return true;
    }

    public boolean stoptAutoSearchCard() throws DeviceNoResponseException {
        checkConnected();
        mSearch = null;
        return true;
    }

    private void poll() {
        File file = IdCardInput.file();
        String now = file == null ? null : file.getAbsolutePath() + "@" + file.lastModified();
        if (now == null) {
            mCard = null;
            mLastCard = null;
        } else if (!now.equals(mLastCard)) {
            mLastCard = now;
            byte[] uid = now.getBytes(StandardCharsets.UTF_8);
            mCard = new Iso14443bCard(uid);
            Log.i(TAG, "card found");
            mCallback.onReceiveRfnSearchCard(true, CARD_TYPE_B, uid, new byte[0]);
        }
    }

    /** The card in the field, or null. */
    public Object getCard() {
        return mCard;
    }

    public boolean openBeep(int onMillis, int offMillis, int times) throws DeviceNoResponseException {
        checkConnected();
        return true;
    }

    private void checkConnected() throws DeviceNoResponseException {
        if (mState != STATE_CONNECTED) {
            throw new DeviceNoResponseException("reader not connected");
        }
    }
}
