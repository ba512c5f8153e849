// Stand-in for android-async-http's AsyncHttpResponseHandler (com.loopj.android.http): receives the
// answer of a request as bytes. Its callbacks run on the Looper of the thread that created it (the
// main thread for UI code), or at once on the request's thread when that thread has no Looper or
// the request ran on a SyncHttpClient.
package com.loopj.android.http;

import android.os.Handler;
import android.os.Looper;

import org.apache.http.Header;

public abstract class AsyncHttpResponseHandler {
    private final Looper mLooper = Looper.myLooper();
    private boolean mSynchronous;

    public abstract void onSuccess(int statusCode, Header[] headers, byte[] responseBody);

    public abstract void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error);

    public void setUseSynchronousMode(boolean synchronous) {
        mSynchronous = synchronous;
    }

    void sendResult(final int statusCode, final Header[] headers, final byte[] body, final Throwable error) {
        Runnable deliver = () -> {
            if (error == null) {
                onSuccess(statusCode, headers, body);
            } else {
                onFailure(statusCode, headers, body, error);
            }
        };
        if (mSynchronous || mLooper == null || mLooper == Looper.myLooper()) {
            deliver.run();
        } else {
            new Handler(mLooper).post(deliver);
        }
    }
}
