/*
 * Keeps one reader helper for the whole process and forwards each call to it. contextCardHelper
 * must come first. Until then, every forwarding method does nothing and still returns this, so a
 * chain such as contextCardHelper(ctx, helper).init(cb).message(cb) is always valid.
 */
package com.dradabex.smart.helper;

import android.content.Context;

/**
 * The reader the current screen works with. Screens set it with contextCardHelper and then drive
 * it through this one object; every call is a no-op while no reader is set.
 */
public class CardHelperManager {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final CardHelperManager INSTANCE = new CardHelperManager();

    private Context mContext;
    private BaseCardHelper mCardHelper;

    private CardHelperManager() {
    }

    public static CardHelperManager getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces both the stored context and helper. The previous helper is dropped as it is:
     * nothing is stopped, unregistered or disconnected here.
     */
    public CardHelperManager contextCardHelper(Context context, BaseCardHelper cardHelper) {
        mContext = context;
        mCardHelper = cardHelper;
        return this;
    }

    public CardHelperManager init(CardResultCallback resultCallback) {
        if (mCardHelper != null) mCardHelper.init(resultCallback);
        return this;
    }

    public CardHelperManager read(CardResultCallback resultCallback) {
        if (mCardHelper != null) mCardHelper.read(resultCallback);
        return this;
    }

    public CardHelperManager unInit(CardResultCallback resultCallback) {
        if (mCardHelper != null) mCardHelper.unInit(resultCallback);
        return this;
    }

    public CardHelperManager message(CardResultCallback messageCallback) {
        if (mCardHelper != null) mCardHelper.message(messageCallback);
        return this;
    }

    public CardHelperManager register(CardResultCallback registerCallback) {
        if (mCardHelper != null) mCardHelper.register(registerCallback);
        return this;
    }

    /**
     * Calls the helper's scan. For the second and third generation helpers, init only stores the
     * callback, so the reader is found and connected only when this is called.
     */
    public CardHelperManager startScan() {
        if (mCardHelper != null) mCardHelper.scan();
        return this;
    }

    public CardHelperManager stopScan() {
        if (mCardHelper != null) mCardHelper.stopScan();
        return this;
    }

    /**
     * Returns void, unlike the other forwarders, so it ends a chain.
     */
    public void onResume() {
        if (mCardHelper != null) mCardHelper.onResume();
    }

    public void onPause() {
        if (mCardHelper != null) mCardHelper.onPause();
    }
}
