package com.dradabex.allapp.ui.education;

import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.dradabex.allapp.util.SharedPreferenceUtil;
import com.dradabex.ymlibrary.data.lesson.ServerUtils;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import okhttp3.Response;

/**
 * One background thread for the training reports that must go out even when the screen that
 * made them is gone, such as how far a lesson video was watched.
 */
public class ScheduledThreadPoolExecutorSington {
    private static final String TAG = ScheduledThreadPoolExecutorSington.class.getSimpleName();
    private static ScheduledThreadPoolExecutorSington instance;

    private final ScheduledThreadPoolExecutor mExecutor = new ScheduledThreadPoolExecutor(1);

    private ScheduledThreadPoolExecutorSington() {
    }

    public static synchronized ScheduledThreadPoolExecutorSington getInstance() {
        if (instance == null) {
            instance = new ScheduledThreadPoolExecutorSington();
        }
        return instance;
    }

    public Future<?> submit(Runnable runnable) {
        return mExecutor.submit(runnable);
    }

    /**
     * Reports to the training server how many seconds of a lesson point's video were watched
     * (params: name, idNumber, seqNo, seconds).
     */
    public static class UpdateVideoTimeRunable implements Runnable {
        private final HttpParams mParams;

        public UpdateVideoTimeRunable(HttpParams params) {
            mParams = params;
        }

        @Override
        public void run() {
            String baseUrl = ServerUtils.getInstance().getBaseUrl();
            if (baseUrl == null) {
                return;
            }
            try (Response response = OkGo.<String>post(baseUrl + "/learnRecord/updateVideoTime")
                    .headers("x-access-token", SharedPreferenceUtil.getToken())
                    .params(mParams)
                    .execute()) {
                Log.d(TAG, "video time reported: " + response.code());
            } catch (Exception e) {
                Log.w(TAG, "video time not reported", e);
            }
        }
    }
}
