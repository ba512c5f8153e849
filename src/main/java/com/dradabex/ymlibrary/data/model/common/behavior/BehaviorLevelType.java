/*
 * Defines severity levels for a behavior record, 1 and 10, plus OTHER at -1, which is returned for
 * null or unknown codes. getAllName lists only the real levels.
 */
package com.dradabex.ymlibrary.data.model.common.behavior;

import java.util.ArrayList;

public enum BehaviorLevelType {
    BEHAVIOR_LEVEL_ALARM(1, "入场警告"),
    BEHAVIOR_LEVEL_FORBID_ENTER_PRO(10, "禁止入场"),
    OTHER(-1, "其他");

    private int code;
    private String typeName;

    BehaviorLevelType(int code, String typeName) {
        this.code = code;
        this.typeName = typeName;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Accepts any Number and compares its intValue(), which truncates: both 10L and 10.7 resolve
     * to BEHAVIOR_LEVEL_FORBID_ENTER_PRO.
     */
    public static BehaviorLevelType getByCode(Number number) {
        if (number == null) {
            return OTHER;
        }
        for (BehaviorLevelType objtItem : BehaviorLevelType.values()) {
            if (number.intValue() == objtItem.getCode()) {
                return objtItem;
            }
        }

        return OTHER;
    }

    public static ArrayList<String> getAllName() {
        ArrayList<String> names = new ArrayList<>();
        for (BehaviorLevelType type : BehaviorLevelType.values()) {
            // Skips code -1, which as declared leaves out OTHER. The result is a two-element list
            // in declaration order.
            if (type.getCode() == -1) {
                continue;
            }
            names.add(type.getTypeName());
        }
        return names;
    }
}
