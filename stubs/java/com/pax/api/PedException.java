// Stand-in for the PAX POS SDK's PedException (com.pax.api): a PIN pad (PED) error by code.
package com.pax.api;

public class PedException extends Exception {
    private final int mCode;

    public PedException(int code) {
        super("PED error " + code);
        mCode = code;
    }

    public int getErrCode() {
        return mCode;
    }
}
