package com.dradabex.allapp.message;

/**
 * EventBus message: a progress or result code, with the item it concerns when there is one.
 */
public class ExtractImageFeatureMessage {
    public int code;
    public Object data;

    public static ExtractImageFeatureMessage code(int code) {
        return build(code, null);
    }

    public static ExtractImageFeatureMessage build(int code, Object data) {
        ExtractImageFeatureMessage message = new ExtractImageFeatureMessage();
        message.code = code;
        message.data = data;
        return message;
    }
}
