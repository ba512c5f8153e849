package com.dradabex.allapp.global;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Request codes that are unique within the process, for screens whose results come back through a
 * shared channel.
 */
public class RxConstant {

    private static final AtomicInteger NEXT = new AtomicInteger(0x1000);

    public static int uniqueNumber() {
        return NEXT.getAndIncrement();
    }
}
