// Stand-in for the SR Bluetooth ID card reader SDK (sunrise.bluetooth), whose reads are licensed by
// the key given to the constructor. The licence stays in force and this stand-in has no licence
// to give: a read always ends in message 6 (reader not licensed) on the given Handler.
package sunrise.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;

public class SRBluetoothCardReader {
    /** Message what: the reader is not licensed for this key. */
    public static final int MSG_NOT_LICENSED = 6;

    private final Handler mHandler;
    private final Context mContext;
    private final String mKey;
    private String mRegistered;

    public SRBluetoothCardReader(Handler handler, Context context, String key) {
        mHandler = handler;
        mContext = context;
        mKey = key;
    }

    public boolean registerBlueCard(String address) {
        if (address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return false;
        }
        mRegistered = address;
        return true;
    }

    public boolean unRegisterBlueCard() {
        boolean was = mRegistered != null;
        mRegistered = null;
        return was;
    }

    public void readCard(int timeoutSeconds) {
        if (mRegistered != null) {
            mHandler.obtainMessage(MSG_NOT_LICENSED, "设备未授权").sendToTarget();
        }
    }
}
