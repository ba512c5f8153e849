package com.dradabex.allapp.util.consumer;

/**
 * For requests whose failure the screen ignores: only the common handling of NetErrorConsumer
 * runs.
 */
public class NothingNetErrorConsumer<T extends Throwable> extends NetErrorConsumer<T> {

    @Override
    public void throwError(T t) {
    }
}
