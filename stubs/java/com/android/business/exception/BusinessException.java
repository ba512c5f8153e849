// Stand-in for the Dahua DSS SDK's BusinessException (com.android.business.exception).
package com.android.business.exception;

public class BusinessException extends Exception {
    public BusinessException(String message) {
        super(message);
    }
}
