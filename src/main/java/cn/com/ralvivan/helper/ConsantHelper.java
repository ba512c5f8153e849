/*
 * Holds fixed integer status codes for the stages and outcomes of a card-reading flow, plus string
 * constants for a version label and log tags. The class is final and has only static fields.
 */
package cn.com.ralvivan.helper;

public final class ConsantHelper {
    public static final int READ_PHOTO_SUCESS = 40000004;

    public static final int READ_CARD_START = 10000001;

    public static final int READ_CARD_SUCCESS = 30000003;

    public static final int READ_CARD_RESULT = 30000004;

    public static final int READ_CARD_PROGRESS = 20000002;
    //"连接服务器失败"
    public static final int SERVER_CANNOT_CONNECT = 90000001;
    // 读卡失败
    public static final int READ_CARD_FAILED = 90000009;

    /**
     * Like the two failure codes above, this code begins with 9.
     */
    public static final int READ_CARD_WARNING = 90000008;

    public static final String VERSION = "5";

    public static final String STSDKVER = "2.0.0";

    public static final String DEVICE_LOG = "SENTER.DEVICE_LOG";

    public static final String CARD_LOG = "SENTER.NFC_CARD_LOG";

    public static final String STAGE_LOG = "SENTER.STAGE_LOG";
}
