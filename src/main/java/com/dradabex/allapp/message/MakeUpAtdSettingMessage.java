package com.dradabex.allapp.message;

/**
 * EventBus message: a progress or result code, with the item it concerns when there is one.
 */
public class MakeUpAtdSettingMessage {
    public int code;
    public Object data;

    public static MakeUpAtdSettingMessage code(int code) {
        return build(code, null);
    }

    public static MakeUpAtdSettingMessage build(int code, Object data) {
        MakeUpAtdSettingMessage message = new MakeUpAtdSettingMessage();
        message.code = code;
        message.data = data;
        return message;
    }
}
