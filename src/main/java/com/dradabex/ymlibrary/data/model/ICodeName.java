package com.dradabex.ymlibrary.data.model;

/**
 * A coded choice: the number the server stores and the name the app shows for it.
 */
public interface ICodeName {
    int getCode();

    String getName();
}
