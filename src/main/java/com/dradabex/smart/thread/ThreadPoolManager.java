package com.dradabex.smart.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Worker threads of the card readers: a shared pool for callbacks and connects, and a single
 * thread for reads that must not overlap. A single executor that was shut down is replaced on the
 * next request.
 */
public class ThreadPoolManager {

    private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();

    private final ExecutorService mMultiExecutorService = Executors.newCachedThreadPool();
    private ExecutorService mSingleExecutorService;

    private ThreadPoolManager() {
    }

    public static ThreadPoolManager getInstance() {
        return INSTANCE;
    }

    public ExecutorService getMultiExecutorService() {
        return mMultiExecutorService;
    }

    public synchronized ExecutorService getSingleExecutorService() {
        if (mSingleExecutorService == null || mSingleExecutorService.isShutdown()) {
            mSingleExecutorService = Executors.newSingleThreadExecutor();
        }
        return mSingleExecutorService;
    }
}
