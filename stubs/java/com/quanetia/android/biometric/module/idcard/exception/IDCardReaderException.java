// Stand-in for the Quanetia ID card module's IDCardReaderException
// (com.quanetia.android.biometric.module.idcard.exception).
package com.quanetia.android.biometric.module.idcard.exception;

public class IDCardReaderException extends Exception {
    public IDCardReaderException(String message) {
        super(message);
    }
}
