// Stand-in for the LotusCard ID card driver (cc.lotuscard, native, reading ID cards through a
// decoding server): a plain stand-in for the reader, the card and the server. Opening gives a
// handle; a read fills TwoIdInfoParam from the ID card on the reader, which is the file the run
// names (standin.IdCardInput); with no card the read fails.
package cc.lotuscard;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import standin.IdCardInput;

public class LotusCardDriver {
    public static ILotusCallBack m_lotusCallBack;

    private final Set<Long> mOpen = new HashSet<>();
    private long mNextHandle = 1;

    /** True when every byte is 0 (no answer). */
    public static boolean isZero(byte[] bytes) {
        if (bytes == null) {
            return true;
        }
        for (byte b : bytes) {
            if (b != 0) {
                return false;
            }
        }
        return true;
    }

    public synchronized long OpenDevice(String deviceName, int vid, int pid, int usbIndex, int baudRate, boolean useCallback) {
        if (useCallback && m_lotusCallBack == null) {
            return -1;
        }
        long handle = mNextHandle++;
        mOpen.add(handle);
        return handle;
    }

    public synchronized void CloseDevice(long handle) {
        mOpen.remove(handle);
    }

    /** Reads the card found through an NFC object (a Bluetooth or phone NFC reader). */
    public synchronized boolean GetTwoIdInfoByServer(Object card, long handle, TwoIdInfoParam info) {
        return card != null && fill(handle, info);
    }

    /** Reads the card on a USB reader. */
    public synchronized boolean GetTwoIdInfoByMcuServer(long handle, TwoIdInfoParam info) {
        return fill(handle, info);
    }

    private boolean fill(long handle, TwoIdInfoParam info) {
        if (!mOpen.contains(handle) || info == null) {
            return false;
        }
        IdCardInput card = IdCardInput.read();
        if (card == null) {
            return false;
        }
        info.arrTwoIdName = text(card.name);
        info.arrTwoIdSex = text("女".equals(card.sex) ? "2" : "1");
        info.arrTwoIdNation = text(card.nation);
        info.arrTwoIdBirthday = text(card.birth);
        info.arrTwoIdAddress = text(card.address);
        info.arrTwoIdNo = text(card.cardNo);
        info.arrTwoIdSignedDepartment = text(card.authority);
        info.arrTwoIdValidityPeriodBegin = text(card.periodStart);
        info.arrTwoIdValidityPeriodEnd = text(card.periodEnd);
        info.arrTwoIdPhotoJpeg = card.photoBytes();
        return true;
    }

    private static byte[] text(String s) {
        return (s == null ? "" : s).getBytes(StandardCharsets.UTF_16LE);
    }
}
