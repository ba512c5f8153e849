/*
 * Wraps a ThreadPoolExecutor that is built lazily on the first execute and rebuilt after stop or
 * shutdown. Every public method is synchronized on the proxy, so creating the pool and using it
 * don't race. Tasks wait in an unbounded queue. Rejections, and most query or cancel calls made
 * before a pool exists, are ignored rather than thrown.
 */
package com.dradabex.allapp.ui.thread;

import android.os.SystemClock;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 包含一个ThreadPoolExecutor的代理类
 */
public class ThreadPoolProxy {
    private static final String TAG = "ThreadPoolProxy:";
    /**
     * One default thread factory shared by all proxies.
     */
    private static ThreadFactory S_THREADFACTORY;

    static {
        S_THREADFACTORY = Executors.defaultThreadFactory();
    }

    private ThreadPoolExecutor mPool;
    private int mCorePoolSize;
    private int mMaximumPoolSize;
    private long mKeepAliveTime;

    public ThreadPoolProxy(int corePoolSize, int maximumPoolSize, long keepAliveTime) {
        mCorePoolSize = corePoolSize;
        mMaximumPoolSize = maximumPoolSize;
        mKeepAliveTime = keepAliveTime;
    }

    /**
     * 执行任务
     */
    public synchronized void execute(Runnable task) {
        if (task == null)
            return;
        // A shut-down pool is replaced, so execute works again after stop() or shutdown().
        if (mPool == null || mPool.isShutdown()) {
            LinkedBlockingQueue<Runnable> workQueue =
                    new LinkedBlockingQueue<Runnable>(); // 无界阻塞队列
            try {
                // keepAliveTime is in milliseconds; with an unbounded queue, extra tasks wait in
                // the queue rather than growing the pool past its core size.
                mPool = new ThreadPoolExecutor(mCorePoolSize, mMaximumPoolSize, mKeepAliveTime,
                        TimeUnit.MILLISECONDS, workQueue, S_THREADFACTORY, new ThreadPoolExecutor.AbortPolicy());
            } catch (OutOfMemoryError e) {
                // 清理内存
                System.gc();
                // 等待100毫秒后重新创建线程池
                SystemClock.sleep(100);
                mPool = new ThreadPoolExecutor(mCorePoolSize, mMaximumPoolSize, mKeepAliveTime,
                        TimeUnit.MILLISECONDS, workQueue, S_THREADFACTORY, new ThreadPoolExecutor.AbortPolicy());
            }
        }
        // 线程池拒绝任务时忽略异常
        try {
            // Any failure to enqueue, including AbortPolicy rejection after shutdown, is
            // swallowed.
            mPool.execute(task);
        } catch (Throwable t) {

        }
    }

    /**
     * 取消任务
     */
    public synchronized void cancel(Runnable task) {
        // Removes the task only if it is still queued; a task that is already running keeps going.
        if (mPool != null) {
            if (!mPool.isShutdown() || mPool.isTerminating()) {
                mPool.getQueue().remove(task);
            }
        }
    }
    /**
     * With no pool yet, the NullPointerException is swallowed.
     */
    public synchronized void clearTask() {
        try {
            mPool.getQueue().clear();
        } catch (Throwable t) {
        }
    }
    /**
     * 是否包含某任务
     */
    public synchronized boolean contains(Runnable task) {
        if (mPool != null) {
            if (!mPool.isShutdown() || mPool.isTerminating()) {
                return mPool.getQueue().contains(task);
            }
        }
        return false;
    }

    /**
     * shutdownNow interrupts running tasks and drops queued ones; the next execute builds a new
     * pool.
     */
    public synchronized void stop() {
        if (mPool != null) {
            if (!mPool.isShutdown() || mPool.isTerminating()) {
                mPool.shutdownNow();
            }
        }
    }

    /**
     * Does the same as stop().
     */
    public synchronized void shutdown() {
        if (mPool != null) {
            if (!mPool.isShutdown() || mPool.isTerminating()) {
                mPool.shutdownNow();
            }
        }
    }
}
