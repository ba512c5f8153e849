package com.dradabex.allapp.service;

/**
 * The app-wide socket helper, one per process, handed out by the app component. The attendance
 * push connection itself lives in WSManager.
 */
public class SocketHelper {

    private static volatile SocketHelper sInstance;

    private SocketHelper() {
    }

    public static SocketHelper getInstance() {
        if (sInstance == null) {
            synchronized (SocketHelper.class) {
                if (sInstance == null) {
                    sInstance = new SocketHelper();
                }
            }
        }
        return sInstance;
    }
}
