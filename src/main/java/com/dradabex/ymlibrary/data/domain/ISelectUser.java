package com.dradabex.ymlibrary.data.domain;

/**
 * A user a selection list can offer.
 */
public interface ISelectUser {
    String getUserId();
}
