package com.dradabex.allapp.message;

/**
 * EventBus message to the feature list screens; the mark names what to do, e.g. "REFRESH_LIST".
 */
public class UserFeatureListMessage {
    public String mark;

    public UserFeatureListMessage mark(String mark) {
        this.mark = mark;
        return this;
    }
}
