package com.dradabex.allapp.message;

/**
 * EventBus message carrying a result code.
 */
public class MemberDetailMessage {
    public int code;

    public static MemberDetailMessage code(int code) {
        MemberDetailMessage message = new MemberDetailMessage();
        message.code = code;
        return message;
    }
}
