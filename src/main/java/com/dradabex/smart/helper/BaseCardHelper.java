package com.dradabex.smart.helper;

/**
 * One kind of ID card reader. The callbacks given to init, read, message and register are kept
 * for the reader's events; scan and stopScan look for the reader where it has to be found.
 */
public abstract class BaseCardHelper {
    protected CardResultCallback mInitResultCallback;
    protected CardResultCallback mReadResultCallback;
    protected CardResultCallback mUnInitResultCallback;
    protected CardResultCallback mMessageCallback;
    protected CardResultCallback mRegisterCallback;

    public void init(CardResultCallback resultCallback) {
        mInitResultCallback = resultCallback;
    }

    public void read(CardResultCallback readResultCallback) {
        mReadResultCallback = readResultCallback;
    }

    public void unInit(CardResultCallback resultCallback) {
        mUnInitResultCallback = resultCallback;
    }

    /**
     * Status messages of the reader.
     */
    public void message(CardResultCallback messageCallback) {
        mMessageCallback = messageCallback;
    }

    /**
     * The reader's serial number, once it is connected.
     */
    public void register(CardResultCallback registerCallback) {
        mRegisterCallback = registerCallback;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    abstract void scan();

    abstract void stopScan();
}
