package com.dradabex.allapp.ui.video.utils;

import android.content.Context;

import com.android.business.adapter.DataAdapteeImpl;
import com.android.business.entity.RecordInfo;
import com.android.business.entity.UserInfo;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The Dahua DSS platform calls of the video screens, as Observables that run the blocking SDK
 * call when subscribed (callers pick the thread).
 */
public class DaHuaUtils {

    /**
     * Logs in to the platform at ip:port with this device's MAC address.
     */
    public static Observable<UserInfo> login(Context context, final String mac, final String ip, final int port,
                                             final String userName, final String password) {
        return Observable.fromCallable(new Callable<UserInfo>() {
            @Override
            public UserInfo call() throws Exception {
                return DataAdapteeImpl.getInstance().login(ip, port, userName, password, mac);
            }
        });
    }

    /**
     * The recordings of a channel ("deviceNo$1$0$channelNo") between two times in milliseconds;
     * an error when there are none.
     */
    public static Observable<List<RecordInfo>> queryRecord(final String cameraId, final long startTime, final long endTime) {
        return Observable.fromCallable(new Callable<List<RecordInfo>>() {
            @Override
            public List<RecordInfo> call() throws Exception {
                List<RecordInfo> records = DataAdapteeImpl.getInstance().queryRecord(cameraId, startTime / 1000, endTime / 1000);
                if (records == null || records.isEmpty()) {
                    throw new Exception("当天没有录像");
                }
                return records;
            }
        });
    }
}
