package com.dradabex.allapp.message;

/**
 * EventBus message: a progress or result code, with the item it concerns when there is one.
 */
public class DownloadMessage {
    public int code;
    public Object data;

    public static DownloadMessage code(int code) {
        return build(code, null);
    }

    public static DownloadMessage build(int code, Object data) {
        DownloadMessage message = new DownloadMessage();
        message.code = code;
        message.data = data;
        return message;
    }
}
