// Stand-in for the CW built-in ID card reader SDK's AsyncParseSFZ (com.cw.idcardsdk), which reads
// the reader on the device's serial port: a plain stand-in for the reader. readSFZ reads, on a
// worker thread, the ID card on the reader, the file the run names (standin.IdCardInput), and
// reports on the given Looper; with the port closed or no card the read fails.
package com.cw.idcardsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import standin.IdCardInput;

public class AsyncParseSFZ {
    public static final int ERROR_PORT_CLOSED = 1;
    public static final int ERROR_NO_CARD = 2;

    public interface OnReadSFZListener {
        void onReadSuccess(ParseSFZAPI.People people);

        void onReadFail(int errorCode);
    }

    private final Handler mHandler;
    private final Context mContext;
    private OnReadSFZListener mListener;
    private volatile boolean mPortOpen;

    public AsyncParseSFZ(Looper looper, Context context) {
        mHandler = new Handler(looper);
        mContext = context;
    }

    public void setOnReadSFZListener(OnReadSFZListener listener) {
        mListener = listener;
    }

    public void openIDCardSerialPort() {
        mPortOpen = true;
    }

    public void closeIDCardSerialPort() {
        mPortOpen = false;
    }

    public void readSFZ() {
        new Thread(() -> {
            if (!mPortOpen) {
                fail(ERROR_PORT_CLOSED);
                return;
            }
            IdCardInput card = IdCardInput.read();
            if (card == null) {
                fail(ERROR_NO_CARD);
                return;
            }
            final ParseSFZAPI.People people = new ParseSFZAPI.People(card.name, card.sex, card.nation, card.birth,
                    card.address, card.cardNo, card.authority, card.periodStart, card.periodEnd, card.photoBytes());
            mHandler.post(() -> {
                if (mListener != null) {
                    mListener.onReadSuccess(people);
                }
            });
        }, "AsyncParseSFZ").start();
    }

    private void fail(final int code) {
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onReadFail(code);
            }
        });
    }
}
