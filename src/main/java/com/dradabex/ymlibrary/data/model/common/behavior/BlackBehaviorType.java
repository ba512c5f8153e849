/*
 * Defines blacklist behavior kinds with codes 1, 2, 3, 1023 and 1024, each with a type name,
 * resolved by code with OTHER as the fallback.
 */
package com.dradabex.ymlibrary.data.model.common.behavior;

public enum BlackBehaviorType {
    FIGHT(1, "打架"),
    STEAL(2, "偷窃"),
    MALICE(3, "恶意讨薪"),
    MORE_MISBEHAVIOR(1023, "不良行为过多"),
    OTHER(1024, "其他");

    private int code;
    private String typeName;

    BlackBehaviorType(int code, String typeName) {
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
     * An unmatched code, such as 7, returns OTHER, never null.
     */
    public static BlackBehaviorType getBlackBehaviorTypeByCode(int code) {
        for (BlackBehaviorType objtItem : BlackBehaviorType.values()) {
            if (code ==  objtItem.getCode()){
                return objtItem;
            }
        }

        return OTHER;
    }

    /**
     * Goes through getBlackBehaviorTypeByCode, so an unknown code yields OTHER's name instead of
     * failing. For example, 2 yields STEAL's name.
     */
    public static String getTypeNameByCode(int code) {
        BlackBehaviorType item = getBlackBehaviorTypeByCode(code);
        return item.getTypeName();
    }
}
