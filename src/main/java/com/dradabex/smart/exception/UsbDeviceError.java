/*
 * Five USB reader errors, codes 200 to 204, each with the text shown to the user through IError.
 */
package com.dradabex.smart.exception;

/**
 * Errors of the USB ID card reader. toString gives the message.
 */
public enum UsbDeviceError implements IError {
    USBMANAGER_NULL(200, "未找到USB读卡设备"),
    NO_PERMISSION(201, "没有使用USB读卡设备的权限"),
    USBDEVICE_CONNECTION_ERROR(202, "连接USB读卡设备失败"),
    OUTENDPOINT_ERROR(203, "USB读卡设备输出端点错误"),
    INENDPOINT_ERROR(204, "USB读卡设备输入端点错误");

    private final int code;
    private final String msg;

    UsbDeviceError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    /**
     * Returns the message instead of the constant name, so a constant can be shown directly.
     */
    @Override
    public String toString() {
        return msg;
    }
}
