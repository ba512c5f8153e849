package com.dradabex.smart.helper;

import com.dradabex.smart.pojo.CardResult;

/**
 * Receives the outcome of a reader step, on the main thread.
 */
public interface CardResultCallback {

    void result(CardResult cardResult);
}
