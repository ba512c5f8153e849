package com.dradabex.allapp.util.consumer;

import android.util.Log;

import com.dradabex.allapp.model.db.RealmHelper;
import com.dradabex.allapp.util.SharedPreferenceUtil;
import com.dradabex.ymlibrary.utils.net.error.DirtyTokenError;

import io.reactivex.functions.Consumer;

/**
 * Error half of a server request's subscription. A session the server no longer accepts
 * (DirtyTokenError, code 401) is forgotten here as well: the stored account is marked logged out,
 * so the next start asks for a login instead of reusing the dead token. Every error, that one
 * included, then goes to throwError so the screen can end its loading state.
 */
public abstract class NetErrorConsumer<T extends Throwable> implements Consumer<T> {
    private static final String TAG = "NetErrorConsumer";

    @Override
    public void accept(T t) {
        if (t instanceof DirtyTokenError) {
            onSessionExpired();
        }
        throwError(t);
    }

    public abstract void throwError(T t);

    private static void onSessionExpired() {
        try {
            if (RealmHelper.getAccountRealBean() != null) {
                RealmHelper.switchAccount();
            }
            SharedPreferenceUtil.setLogined(false);
        } catch (Exception e) {
            Log.e(TAG, "onSessionExpired: " + e.getMessage());
        }
    }
}
