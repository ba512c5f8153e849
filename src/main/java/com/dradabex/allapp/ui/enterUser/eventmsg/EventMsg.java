/*
 * Carries an integer event code and an optional payload object. Receivers branch on code to know
 * what eventObject holds.
 */
package com.dradabex.allapp.ui.enterUser.eventmsg;

public class EventMsg {

    /**
     * The refresh codes run consecutively from 888 to 896, and EVENT_MSG_CODE_END takes the next
     * value, 897.
     */
    public final static int EVENT_MSG_CODE_REFRESH_SALARY_LIST = 888;
    public final static int EVENT_MSG_CODE_REFRESH_PROJECT_BANK = 889;
    public final static int EVENT_MSG_CODE_REFRESH_USER_BANK_CARD = 890;
    public final static int EVENT_MSG_CODE_REFRESH_SAFETY_PUNISHDOC = 891;
    public final static int EVENT_MSG_CODE_REFRESH_SAFETY_RECTIFYDOC = 892;
    public final static int EVENT_MSG_CODE_REFRESH_SAFETY_CHECKDOC = 893;
    public final static int EVENT_MSG_CODE_REFRESH_OPEN_LESSON = 894;
    public final static int EVENT_MSG_CODE_REFRESH_OPEN_LESSON_BILL = 895;
    public final static int EVENT_MSG_CODE_REFRESH_CHECKDOC_POINT = 896;
    public final static int EVENT_MSG_CODE_END = 897;

    /**
     * Has the same value, 894, as EVENT_MSG_CODE_REFRESH_OPEN_LESSON, so a receiver comparing
     * codes sees the two as one event.
     */
    public final static int EVENT_MSG_CODE_REFRESH_OPEN_LESSON_USER_LIST = 894;

    public int code; // 事件码
    public Object eventObject; // 通过eventCode声明这里的对象

    /**
     * The payload starts as null; setEventObject attaches one when the code calls for it.
     */
    public EventMsg(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getEventObject() {
        return eventObject;
    }

    public void setEventObject(Object eventObject) {
        this.eventObject = eventObject;
    }
}
