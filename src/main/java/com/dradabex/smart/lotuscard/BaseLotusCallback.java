package com.dradabex.smart.lotuscard;

import cc.lotuscard.ILotusCallBack;

/**
 * How the ID card driver talks to the card through one kind of reader. Readers that exchange
 * card commands only through the NFC object need no raw read/write channel, so that defaults to
 * "not handled".
 */
public abstract class BaseLotusCallback implements ILotusCallBack {

    @Override
    public abstract boolean callBackExtendIdDeviceProcess(Object nfc, byte[] cmd);

    @Override
    public boolean callBackReadWriteProcess(long timeout, boolean inTransfer, byte[] cmd) {
        return false;
    }
}
