// Stand-in for XUpdate's UpdateError (com.xuexiang.xupdate.entity): a failed or fruitless check,
// by code (2004: no newer version, which App treats as "already the latest").
package com.xuexiang.xupdate.entity;

public class UpdateError extends RuntimeException {
    public static final int CHECK_NET_REQUEST = 2000;
    public static final int CHECK_NO_NEW_VERSION = 2004;
    public static final int CHECK_JSON_EMPTY = 2005;
    public static final int CHECK_PARSE = 2006;
    public static final int DOWNLOAD_FAILED = 4000;

    private final int mCode;

    public UpdateError(int code, String message) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    @Override
    public String toString() {
        return "XUpdateError{code=" + mCode + ", message=" + getMessage() + '}';
    }
}
