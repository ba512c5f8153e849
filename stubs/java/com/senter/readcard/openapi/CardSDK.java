// Stand-in for the Senter ID card reader SDK (com.senter.readcard.openapi, Bluetooth / NFC / OTG
// readers decoding through Senter's server): a plain stand-in for the reader, the card and the
// decoding server. A reader is registered per mode; a synchronous read gives the ID card on the
// reader, the file the run names (standin.IdCardInput), as the SDK's JSON result. SIM card and
// reader-information calls have no device behind them and answer failure (-1, null, false).
package com.senter.readcard.openapi;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.nfc.Tag;
import android.os.Handler;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.EnumMap;
import java.util.Map;

import standin.IdCardInput;

public class CardSDK {
    public enum Mode {
        BlueTooth,
        NFC,
        OTG
    }

    public enum Error {
        success(0),
        no_device(-1),
        no_card(-2),
        read_failed(-3);

        private final int mCode;

        Error(int code) {
            mCode = code;
        }

        public int getCode() {
            return mCode;
        }
    }

    public static class IDCardResult {
        private final Error mError;
        private final String mResult;

        IDCardResult(Error error, String result) {
            mError = error;
            mResult = result;
        }

        public Error getError() {
            return mError;
        }

        /** The card as JSON: name, gender, ethnicity, birth, address, cardNo, authority, period, avatar. */
        public String getResult() {
            return mResult;
        }
    }

    private static final Map<Mode, CardSDK> INSTANCES = new EnumMap<>(Mode.class);

    private final Mode mMode;
    private Context mContext;
    private Handler mHandler;
    private String mServerAddress;
    private int mServerPort;
    private String mKey;
    private boolean mRegistered;

    private CardSDK(Mode mode) {
        mMode = mode;
    }

    public static synchronized CardSDK getInstance(Mode mode) {
        CardSDK sdk = INSTANCES.get(mode);
        if (sdk == null) {
            sdk = new CardSDK(mode);
            INSTANCES.put(mode, sdk);
        }
        return sdk;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    public void setServerAddress(String address) {
        mServerAddress = address;
    }

    public String getServerAddress() {
        return mServerAddress;
    }

    public void setServerPort(int port) {
        mServerPort = port;
    }

    public int getServerPort() {
        return mServerPort;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public synchronized boolean registerBTCard(String address) {
        mRegistered = mMode == Mode.BlueTooth && address != null && BluetoothAdapter.checkBluetoothAddress(address);
        return mRegistered;
    }

    public synchronized boolean registerNFCCard(Intent intent) {
        mRegistered = mMode == Mode.NFC && intent != null && intent.getParcelableExtra("android.nfc.extra.TAG") != null;
        return mRegistered;
    }

    public synchronized boolean registerNFCCard(Tag tag) {
        mRegistered = mMode == Mode.NFC && tag != null;
        return mRegistered;
    }

    public synchronized boolean registerOTGCard() {
        mRegistered = mMode == Mode.OTG;
        return mRegistered;
    }

    public synchronized boolean unRegisterCard() {
        boolean was = mRegistered;
        mRegistered = false;
        return was;
    }

    public synchronized IDCardResult readCard_Sync() {
        if (!mRegistered) {
            return new IDCardResult(Error.no_device, null);
        }
        IdCardInput card = IdCardInput.read();
        if (card == null) {
            return new IDCardResult(Error.no_card, null);
        }
        JsonObject json = new JsonObject();
        json.addProperty("name", card.name);
        json.addProperty("gender", card.sex);
        json.addProperty("ethnicity", card.nation);
        json.addProperty("birth", card.birth);
        json.addProperty("address", card.address);
        json.addProperty("cardNo", card.cardNo);
        json.addProperty("authority", card.authority);
        json.addProperty("period", IdCardInput.format(card.periodStart, "yyyy.MM.dd") + "-"
                + IdCardInput.format(card.periodEnd, "yyyy.MM.dd"));
        JsonArray avatar = new JsonArray();
        for (byte b : card.photoBytes()) {
            avatar.add(b);
        }
        json.add("avatar", avatar);
        return new IDCardResult(Error.success, json.toString());
    }

    public int readSimICCID(byte[] iccid) {
        return -1;
    }

    public String readIMSI() {
        return null;
    }

    public int writeSimCard(String simId, String value) {
        return -1;
    }

    public String transmitCard(String command) {
        return null;
    }

    public boolean simInit() {
        return false;
    }

    public String getSerialNumber() {
        return null;
    }

    public String getCardAID() {
        return null;
    }

    public float getVoltage() {
        return -1;
    }

    public String getVersion() {
        return null;
    }
}
