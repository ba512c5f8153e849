/*
 * Codes whether a device is reachable, with 0 for offline and 1 for online, and the label shown
 * for each.
 */
package com.dradabex.ymlibrary.data.model.device;

import com.dradabex.ymlibrary.data.model.ICodeName;

/**
 * Whether a device is reachable.
 */
public enum DeviceStatus implements ICodeName {
    OFF_LINE(0, "离线"),
    ON_LINE(1, "在线");

    private final int code;
    private final String name;

    DeviceStatus(int code, String name) {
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
     * Unknown codes give OFF_LINE.
     */
    public static DeviceStatus getByCode(int code) {
        // Scans values() in declaration order: getByCode(1) gives ON_LINE, while an unexpected
        // code such as 2 or -1 ends at the OFF_LINE fallback.
        for (DeviceStatus v : values()) {
            if (v.code == code) {
                return v;
            }
        }
        return OFF_LINE;
    }
}
