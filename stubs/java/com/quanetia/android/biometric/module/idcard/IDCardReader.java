// Stand-in for the Quanetia ID card module's IDCardReader
// (com.quanetia.android.biometric.module.idcard), a reader on a serial port: a plain stand-in for
// the reader. After open, findCard/selectCard/readCardEx read the ID card on the reader, the file
// the run names (standin.IdCardInput); readCardEx answers the card type (1: Chinese ID card).
package com.quanetia.android.biometric.module.idcard;

import com.quanetia.android.biometric.module.idcard.exception.IDCardReaderException;
import com.quanetia.android.biometric.module.idcard.meta.IDCardInfo;

import java.util.Map;

import standin.IdCardInput;

public class IDCardReader {
    public static final int TYPE_ID_CN = 1;

    private final Map<String, Object> mParams;
    private boolean mOpen;
    private IdCardInput mCard;
    private IDCardInfo mLast;

    IDCardReader(Map<String, Object> params) {
        mParams = params;
    }

    public void open(int index) throws IDCardReaderException {
        if (mParams.get("param.key.serialname") == null) {
            throw new IDCardReaderException("no serial port given");
        }
        mOpen = true;
    }

    public void close(int index) {
        mOpen = false;
        mCard = null;
    }

    public void findCard(int index) throws IDCardReaderException {
        checkOpen();
        mCard = IdCardInput.read();
        if (mCard == null) {
            throw new IDCardReaderException("no card");
        }
    }

    public void selectCard(int index) throws IDCardReaderException {
        checkOpen();
        if (mCard == null) {
            throw new IDCardReaderException("no card found");
        }
    }

    public int readCardEx(int index, int mode) throws IDCardReaderException {
        selectCard(index);
        mLast = new IDCardInfo(mCard.name, mCard.sex, mCard.nation, IdCardInput.format(mCard.birth, "yyyy年MM月dd日"),
                mCard.address, mCard.cardNo, mCard.authority,
                IdCardInput.format(mCard.periodStart, "yyyy.MM.dd") + "-" + IdCardInput.format(mCard.periodEnd, "yyyy.MM.dd"),
                mCard.photoBytes());
        return TYPE_ID_CN;
    }

    public IDCardInfo getLastIDCardInfo() {
        return mLast;
    }

    private void checkOpen() throws IDCardReaderException {
        if (!mOpen) {
            throw new IDCardReaderException("reader not open");
        }
    }
}
