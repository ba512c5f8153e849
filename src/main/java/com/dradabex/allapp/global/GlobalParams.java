package com.dradabex.allapp.global;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide holder of values handed between screens that can't travel in an intent (bitmaps,
 * beans, route callbacks), keyed by name.
 */
public class GlobalParams {

    private static final GlobalParams INSTANCE = new GlobalParams();

    public final Map<String, Object> singleParam = new HashMap<>();

    private GlobalParams() {
    }

    public static GlobalParams getInstance() {
        return INSTANCE;
    }
}
