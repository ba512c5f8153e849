package com.dradabex.allapp.model.db;

import android.content.Context;
import android.os.Looper;

import io.realm.Realm;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps opened Realm instances for reuse, per thread since an instance belongs to the thread that
 * opened it. getRealm hands out an idle instance or opens one on the default configuration;
 * restoreRealm gives it back open on the main thread, so objects read from it stay usable, and
 * closes it on any other thread, which may end with nobody left to close it. clear closes those
 * kept for the calling thread.
 */
public class RealmPool {

    private static final Map<Thread, Deque<Realm>> sIdle = new HashMap<>();

    /**
     * Sets up Realm and its default configuration; runs once at application start.
     */
    public static void initPool(Context context) {
        RealmHelper.initRealm(context);
    }

    public static synchronized Realm getRealm() {
        Deque<Realm> idle = sIdle.get(Thread.currentThread());
        if (idle != null && !idle.isEmpty()) {
            return idle.pop();
        }
        return Realm.getDefaultInstance();
    }

    public static synchronized void restoreRealm(Realm realm) {
        if (realm == null) return;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            realm.close();
            return;
        }
        Deque<Realm> idle = sIdle.get(Thread.currentThread());
        if (idle == null) {
            idle = new ArrayDeque<>();
            sIdle.put(Thread.currentThread(), idle);
        }
        if (!idle.contains(realm)) {
            idle.push(realm);
        } else {
            realm.close();
        }
    }

    public static synchronized void clear() {
        Deque<Realm> idle = sIdle.remove(Thread.currentThread());
        if (idle != null) {
            for (Realm realm : idle) {
                realm.close();
            }
        }
    }
}
