package com.dradabex.smart.exception;

/**
 * A reader error: a code and the message shown to the user.
 */
public interface IError {

    int getCode();

    String getMsg();
}
