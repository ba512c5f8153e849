/*
 * Holds the Bluetooth reader errors, codes 100 to 118, each with the text shown to the user, read
 * through IError.
 */
package com.dradabex.smart.exception;

/**
 * Errors of the Bluetooth ID card readers. toString gives the message.
 */
public enum BluetoothError implements IError {
    BLUETOOTH_NOT_SUPPORT(100, "设备不支持蓝牙"),
    BLUETOOTH_NOT_ENABLED(101, "请先打开蓝牙"),
    BLUETOOTH_DEVICE_NOT_FOUND(102, "未找到蓝牙读卡设备"),
    CONNECT_BLE_ERROR(103, "连接蓝牙设备失败，请重试"),
    DEVICESTARTAUTOSEARCHCARD_ERROR(104, "开启自动寻卡失败"),
    BLEDEVICE_CARD_ERROR(105, "读取身份证失败，请重试"),
    BLE_DEV_LICENSE_ERROR(106, "设备未授权"),
    READ_CARD_FAILED(107, "读卡失败"),
    READ_CARD_SN_ERR(108, "读卡器序列号错误"),
    READ_CARD_NO_SERVER(109, "无法连接解码服务器"),
    READ_CARD_NO_CONNECT(110, "读卡器未连接"),
    READ_CARD_OPEN_FAILED(111, "打开读卡器失败"),
    READ_CARD_NEED_TRY(112, "读卡失败，请重试"),
    READ_CARD_OTHER_ERR(113, "读卡发生未知错误"),
    READ_CARD_SAM_ERR(114, "读卡器安全模块错误"),
    READ_CARD_NO_CARD(115, "未检测到身份证"),
    READ_CARD_NET_ERR(116, "网络错误"),
    READ_CARD_BUSY(117, "服务器繁忙，请稍后再试"),
    READ_CARD_NO_READ(118, "身份证读取未完成");

    private final int code;
    private final String msg;

    BluetoothError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * In the shown enums, the Bluetooth codes stay in the 100s, apart from the USB errors (200s)
     * and the read errors (300s), so a code alone tells which group it belongs to.
     */
    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Returns the message, so a constant put into a string or toast shows its text rather than its
     * name.
     */
    @Override
    public String toString() {
        return msg;
    }
}
