package com.dradabex.ymlibrary.data.domain;

/**
 * A notice for the current user.
 */
public class NotifyBean {
    private String title;

    public String getTitle() {
        return title;
    }
}
