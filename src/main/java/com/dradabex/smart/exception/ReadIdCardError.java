/*
 * Two card read errors, codes 300 and 301, each with the text shown to the user through IError.
 */
package com.dradabex.smart.exception;

/**
 * Errors of an ID card read. toString gives the message.
 */
public enum ReadIdCardError implements IError {
    READING_ERROR(300, "正在读取，请稍候"),
    TIMES_READ_ERROR(301, "多次读取失败，请将身份证放在读卡器上重试");

    private final int code;
    private final String msg;

    ReadIdCardError(int code, String msg) {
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
     * Returns the message instead of the constant name.
     */
    @Override
    public String toString() {
        return msg;
    }
}
