/*
 * Codes whether a visitor has come in or left, with the number the server stores and the label
 * shown for it.
 */
package com.dradabex.ymlibrary.data.model.common.project;

import com.dradabex.ymlibrary.data.model.ICodeName;

/**
 * Where a visitor of the temporary works is.
 */
public enum TemporaryStatus implements ICodeName {
    COMEIN(1, "已进门"),
    LEAVE(2, "已离开");

    private final int code;
    private final String name;

    TemporaryStatus(int code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Unknown codes give COMEIN.
     */
    public static TemporaryStatus getByCode(int code) {
        // Linear scan in declaration order: getByCode(2) gives LEAVE, and any code that is neither
        // 1 nor 2 reaches the fallback below.
        for (TemporaryStatus v : values()) {
            if (v.code == code) {
                return v;
            }
        }
        return COMEIN;
    }
}
