package com.dradabex.smart.lotuscard;

import cc.lotuscard.LotusCardDriver;

/**
 * Hands out the ID card driver wired to a reader's callback. The driver reaches the reader
 * through one callback at a time, the last one given.
 */
public class LotusCardDriverManager {

    private static final LotusCardDriverManager INSTANCE = new LotusCardDriverManager();

    private LotusCardDriver mLotusCardDriver;

    private LotusCardDriverManager() {
    }

    public static LotusCardDriverManager getInstance() {
        return INSTANCE;
    }

    public synchronized LotusCardDriver lotusCardCallback(BaseLotusCallback callback) {
        if (mLotusCardDriver == null) {
            mLotusCardDriver = new LotusCardDriver();
        }
        LotusCardDriver.m_lotusCallBack = callback;
        return mLotusCardDriver;
    }
}
