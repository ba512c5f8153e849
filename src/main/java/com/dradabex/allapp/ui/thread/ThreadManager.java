package com.dradabex.allapp.ui.thread;

/**
 * The app's background pools: a long pool for feature downloads and extraction, a page pool for
 * the work one screen starts.
 */
public class ThreadManager {
    private static ThreadPoolProxy sLongPool;
    private static ThreadPoolProxy sPagePool;

    public static synchronized ThreadPoolProxy getLongPool() {
        if (sLongPool == null) {
            sLongPool = new ThreadPoolProxy(3, 3, 5000L);
        }
        return sLongPool;
    }

    public static synchronized ThreadPoolProxy getPagePool() {
        if (sPagePool == null) {
            sPagePool = new ThreadPoolProxy(2, 2, 5000L);
        }
        return sPagePool;
    }
}
