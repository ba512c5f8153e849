/*
 * Links each kind of plan document to a numeric code, a lowercase-camel string key, a display name
 * and the schema class that its payload uses. There are two lookups: getByType matches the key
 * ignoring case, and getByCode matches the number. Both fall back to CHECKDOC when nothing
 * matches, so an unknown input is treated as a check document. The detail activity uses getByCode
 * to choose which fragment to show, and the list widget switches on these constants to cast the
 * payload.
 */
package com.dradabex.allapp.anquanjiandu;

import com.alibaba.android.arouter.utils.TextUtils;

/**
 * 计划单据代码与类型
 */
public enum SupervisePlanDocsOfPlanType {
    CHECKDOC(1, "checkDoc", "检查单", SafetyCheckDocSchema.class),
    RECTIFYDOC(2, "rectifyDoc", "整改单", SafetyRectifyDocSchema.class),
    PUNISHDOC(3, "punishDoc", "处罚单", SafetyPunishDocSchema.class);

    public int code;
    public String type;
    public String name;
    /**
     * This is the payload class for the kind, for example SafetyCheckDocSchema for CHECKDOC. The
     * widget's casts in setData must agree with it.
     */
    public Class clazz;

    SupervisePlanDocsOfPlanType(int code, String type, String name, Class clazz) {
        this.code = code;
        this.type = type;
        this.name = name;
        this.clazz = clazz;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Class getClazz() {
        return clazz;
    }

    public void setClazz(Class clazz) {
        this.clazz = clazz;
    }

    public static SupervisePlanDocsOfPlanType getByType(String type) {
        // An empty key returns CHECKDOC before the loop runs. Otherwise "RECTIFYDOC" matches
        // "rectifyDoc" because the comparison ignores case, and a key that matches nothing also
        // ends at CHECKDOC.
        if (TextUtils.isEmpty(type)) {
            return CHECKDOC;
        }
        SupervisePlanDocsOfPlanType[] values = values();
        for (SupervisePlanDocsOfPlanType item : values) {
            if (type.equalsIgnoreCase(item.type)) {
                return item;
            }
        }
        return CHECKDOC;
    }

    /**
     * The match uses intValue, so 2.9 becomes 2 and gives RECTIFYDOC. A null code, or an unmatched
     * code such as 4, gives CHECKDOC.
     */
    public static SupervisePlanDocsOfPlanType getByCode(Number code) {
        if (code == null) {
            return CHECKDOC;
        }
        SupervisePlanDocsOfPlanType[] values = values();
        for (SupervisePlanDocsOfPlanType item : values) {
            if (item.code == code.intValue()) {
                return item;
            }
        }
        return CHECKDOC;
    }
}
