package com.dradabex.allapp.model.bean;

/**
 * Result of a photo picker, for the screen that opened it with this request code.
 */
public class PhotoMessage {
    public int code;
    public Object object;
}
