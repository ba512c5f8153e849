/*
 * Tracks app visibility through a single instance that init registers with the Application. Resume
 * and pause drive a debounced foreground flag: a pause schedules a check 600 ms later, and that
 * check marks the app as background unless a resume cancelled it first. Listeners are told on each
 * change. Separately, start and stop adjust a static count of started activities, and each start
 * records the started activity as the current front one; only destroying that same activity clears
 * it.
 */
package com.dradabex.allapp.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = SimpleActivityLifecycleCallbacks.class.getSimpleName();

    /**
     * Static and read through getCount; it changes only inside the synchronized increase and
     * decrease methods, so concurrent updates are not lost.
     */
    private static volatile int mCount = 0;

    /**
     * Copy-on-write, so listeners can be added or removed while the callbacks are iterating over
     * them.
     */
    private List<Listener> listeners = new CopyOnWriteArrayList<>();
    /**
     * foreground starts false, so the first resume after launch also counts as becoming
     * foreground.
     */
    private boolean foreground = false, paused = true;
    /**
     * new Handler() binds to the Looper of the thread that builds the singleton, so init has to
     * run on a thread that has a Looper.
     */
    private Handler handler = new Handler();
    private Runnable check;
    public static final long CHECK_DELAY = 600;
    private static SimpleActivityLifecycleCallbacks mInstance = null;
    private Activity mCurrentFrontActivity;

    public Activity getmCurrentFrontActivity() {
        return mCurrentFrontActivity;
    }

    /**
     * Registers only on the first call; later calls ignore their argument and return the existing
     * instance.
     */
    public static SimpleActivityLifecycleCallbacks init(Application application) {
        if (mInstance == null) {
            mInstance = new SimpleActivityLifecycleCallbacks();
            application.registerActivityLifecycleCallbacks(mInstance);
        }
        return mInstance;
    }

    public static SimpleActivityLifecycleCallbacks get(Application application) {
        if (mInstance == null) {
            init(application);
        }
        return mInstance;
    }

    /**
     * Throws IllegalStateException if the tracker is not yet initialised and the application
     * context is not an Application.
     */
    public static SimpleActivityLifecycleCallbacks get(Context context) {
        if (mInstance == null) {
            Context appContext = context.getApplicationContext();
            if (appContext instanceof Application) {
                init((Application) appContext);
            } else {
                throw new IllegalStateException("Foreground is not initialised and " +
                        "cannot obtain the Application object");
            }
        }
        return mInstance;
    }

    /**
     * Returns null until init has been called.
     */
    public static SimpleActivityLifecycleCallbacks get() {
        return mInstance;
    }

    public boolean isForeground() {
        return foreground;
    }

    public boolean isBackground() {
        return !foreground;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        boolean wasBackground = !foreground;
        foreground = true;

        // Cancelling the pending check absorbs quick activity switches. For example, A pauses at 0
        // ms and schedules the check for 600 ms; B resumes at 100 ms and removes it, so no
        // listener is called.
        if (check != null)
            handler.removeCallbacks(check);

        if (wasBackground) {
            for (Listener l : listeners) {
                // A listener's exception is swallowed, so the remaining listeners are still
                // called.
                try {
                    l.onBecameForeground();
                } catch (Exception exc) {
                }
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;

        if (check != null)
            handler.removeCallbacks(check);

        // Only the latest check stays scheduled. It re-reads both flags when it runs, so a resume
        // in the meantime leaves foreground unchanged.
        handler.postDelayed(check = new Runnable(){
            @Override
            public void run() {
                if (foreground && paused) {
                    foreground = false;
                    for (Listener l : listeners) {
                        try {
                            l.onBecameBackground();
                        } catch (Exception exc) {}
                    }
                }
            }
        }, CHECK_DELAY);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        increase();
        // Records the most recently started activity, which happens before it resumes; a later
        // stop does not clear it.
        if (mCount > 0) {
            Log.d(TAG, "onActivityStarted: " + activity.getLocalClassName() + " 在前台");
            this.mCurrentFrontActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        decrease();
        if (mCount <= 0) {
            Log.d(TAG, "onActivityStopped: " + activity.getLocalClassName() + " 在后台");
        }
    }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Log.d(TAG, "onActivitySaveInstanceState: " + activity.getLocalClassName() + " 保存状态数据以便下次初始化");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the recorded one, so destroying some other
        // activity keeps the front reference.
        if (mCurrentFrontActivity == activity) {
            mCurrentFrontActivity = null;
        }
    }


    public interface Listener {
        void onBecameForeground();
        void onBecameBackground();
    }

    private synchronized void increase() {
        mCount = mCount + 1;
    }

    private synchronized void decrease() {
        mCount = mCount - 1;
    }

    public synchronized static int getCount() {
        return mCount;
    }



}
