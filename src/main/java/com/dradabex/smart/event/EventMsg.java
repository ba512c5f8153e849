package com.dradabex.smart.event;

/**
 * EventBus message of the card readers: 1003 disconnected, 1004 card read (obj is the
 * IdCardPerson), 1005 reader ready, 1006 reader failed to start, 1007 read failed, 2001 status
 * message (obj is the text).
 */
public class EventMsg {
    public int code;
    public Object obj;

    public static EventMsg code(int code) {
        return build(code, null);
    }

    public static EventMsg build(int code, Object obj) {
        EventMsg msg = new EventMsg();
        msg.code = code;
        msg.obj = obj;
        return msg;
    }
}
