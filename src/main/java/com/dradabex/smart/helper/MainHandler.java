/*
 * One shared Handler bound to the main looper, used to deliver reader callbacks on the main thread
 * from any thread.
 */
package com.dradabex.smart.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs reader callbacks on the main thread.
 */
public class MainHandler extends Handler {

    private static volatile MainHandler sInstance;

    private MainHandler() {
        super(Looper.getMainLooper());
    }

    /**
     * Double-checked locking on a volatile field, so only one instance is ever built.
     */
    public static MainHandler getInstance(Context context) {
        if (sInstance == null) {
            synchronized (MainHandler.class) {
                if (sInstance == null) {
                    sInstance = new MainHandler();
                }
            }
        }
        return sInstance;
    }

    /**
     * Always posts, even from the main thread, so the runnable runs later rather than inline.
     */
    public void doOnMain(Runnable runnable) {
        post(runnable);
    }
}
