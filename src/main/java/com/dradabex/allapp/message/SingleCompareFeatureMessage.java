/*
 * Each call to the static code factory builds a fresh message, so posted events never share an
 * instance.
 */
package com.dradabex.allapp.message;

/**
 * EventBus message carrying a result code.
 */
public class SingleCompareFeatureMessage {
    public int code;

    public static SingleCompareFeatureMessage code(int code) {
        SingleCompareFeatureMessage message = new SingleCompareFeatureMessage();
        message.code = code;
        return message;
    }
}
