// Stand-in for the Baidu location SDK's LocationClient (com.baidu.location): a plain stand-in for
// the positioning. The device's position comes from the run: the system property baidu.location,
// "latitude,longitude[,radius]" (BD09LL), read at each fix. Once started, the client hands a fix to
// its listeners on the main thread, then again every scanSpan ms (1000 or more), until stopped;
// with the property unset there is no fix.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final String LOCATION_PROPERTY = "baidu.location";
    private static final String TAG = "LocationClient";

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;
    private final Runnable mFix = this::fix;

    public LocationClient(Context context) {
        mContext = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void start() {
        if (!mStarted) {
            mStarted = true;
            mHandler.post(mFix);
        }
    }

    public boolean isStarted() {
        return mStarted;
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mFix);
    }


    private void fix() {
        if (!mStarted) {
            return;
        }
        BDLocation location = read();
        if (location != null) {
            for (BDLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onReceiveLocation(location);
            }
        }
        if (mStarted && mOption.scanSpan >= 1000) {
            mHandler.postDelayed(mFix, mOption.scanSpan);
        }
    }

    private static BDLocation read() {
        String value = System.getProperty(LOCATION_PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String[] f = value.split(",");
        try {
            return new BDLocation(Double.parseDouble(f[0].trim()), Double.parseDouble(f[1].trim()),
                    f.length > 2 ? Float.parseFloat(f[2].trim()) : 0f);
        } catch (RuntimeException e) {
            Log.e(TAG, "bad " + LOCATION_PROPERTY + ": " + value);
            return null;
        }
    }
}
