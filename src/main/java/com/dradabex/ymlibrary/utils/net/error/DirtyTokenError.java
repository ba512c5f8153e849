package com.dradabex.ymlibrary.utils.net.error;

/**
 * The server answered 401: the session token is no longer valid and the user must log in again.
 */
public class DirtyTokenError extends Exception {
    public DirtyTokenError(String message) {
        super(message);
    }
}
