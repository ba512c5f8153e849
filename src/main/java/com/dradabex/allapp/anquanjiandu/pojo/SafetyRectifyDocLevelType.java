/*
 * Defines three rectification levels, each with a numeric code and display text. getByCode matches
 * the code directly, while getByLevel uses a separate numbering. The setters let code and type be
 * changed on the shared constants.
 */
package com.dradabex.allapp.anquanjiandu.pojo;

public enum SafetyRectifyDocLevelType {

    LI_JI_ZHENG_GAI(1, "立即整改"), XIAN_QI_ZHENG_GAI(2, "限期整改"), TI_GONG_ZHENG_GAI(3, "停工整改");

    private int code;

    private String type;

    SafetyRectifyDocLevelType(int code, String type) {
        this.code = code;
        this.type = type;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Null and unmatched codes fall back to LI_JI_ZHENG_GAI. Numbers compare by intValue, so 3 or
     * 3L gives TI_GONG_ZHENG_GAI.
     */
    public static SafetyRectifyDocLevelType getByCode(Number code) {

        if (code == null) {
            return LI_JI_ZHENG_GAI;
        } else {
            for (SafetyRectifyDocLevelType type : SafetyRectifyDocLevelType.values()) {
                if (type.code == code.intValue()) {
                    return type;
                }
            }
            return LI_JI_ZHENG_GAI;
        }
    }

    /**
     * Level runs opposite to code at the ends: level 1 gives TI_GONG_ZHENG_GAI (code 3), level 2
     * gives XIAN_QI_ZHENG_GAI (code 2), and null, 3 or any other value gives LI_JI_ZHENG_GAI (code
     * 1).
     */
    public static SafetyRectifyDocLevelType getByLevel(Number level) {

        if (level == null) {
            return LI_JI_ZHENG_GAI;
        } else {
            switch (level.intValue()) {
                case 1:
                    return TI_GONG_ZHENG_GAI;
                case 2:
                    return XIAN_QI_ZHENG_GAI;
                default:
                    return LI_JI_ZHENG_GAI;
            }
        }

    }

}
