package com.dradabex.ymlibrary.data.model.longsocket;

/**
 * An attendance push from the server: when, in or out (status) and the worker's groups.
 */
public class ReceiveAtdMsgBean {
    private long time;
    private int status;
    private String groupNames;

    public long getTime() {
        return time;
    }

    public int getStatus() {
        return status;
    }

    public String getGroupNames() {
        return groupNames;
    }
}
