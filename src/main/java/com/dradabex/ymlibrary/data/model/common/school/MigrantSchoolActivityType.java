/*
 * Lists activity kinds with codes 1 to 10 and Chinese labels, plus OTHER with code -1, and
 * converts a code or a label to a constant by scanning values() in order. Every lookup that finds
 * nothing returns OTHER, so callers never receive null.
 */
package com.dradabex.ymlibrary.data.model.common.school;

public enum MigrantSchoolActivityType {
    WORKSCHOOL_ACTIVITY_TRAIN_EXAM(1, "自培自考"), WORKSCHOOL_ACTIVITY_SAFE_PRODUCT(2, "安全生产"),
    WORKSCHOOL_ACTIVITY_ETIQUETTE(3, "文明礼仪"), WORKSCHOOL_ACTIVITY_QUALITY(4, "工程质量"),
    WORKSCHOOL_ACTIVITY_SKILL(5, "操作技能"), WORKSCHOOL_ACTIVITY_CIV_CONSTRUCTION(6,"文明施工"),
    WORKSCHOOL_ACTIVITY_MOREALITY_LEGALITY(7,"道德法制"), WORKSCHOOL_ACTIVITY_RIGHT_PROTECTION(8,"权益保障"),
    WORKSCHOOL_ACTIVITY_HEALTHY(9,"健康卫生"), WORKSCHOOL_ACTIVITY_ELECTIVE(10,"选修课"), OTHER(-1, "其他");

    private int code;

    private String name;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    MigrantSchoolActivityType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * For example, code 11 matches no constant and yields OTHER, the same constant that code -1
     * matches directly.
     */
    public static MigrantSchoolActivityType getByCode(int code) {
        for (MigrantSchoolActivityType migrantSchoolActivityType : MigrantSchoolActivityType.values()) {
            if (migrantSchoolActivityType.code == code) {
                return migrantSchoolActivityType;
            }
        }
        return OTHER;
    }

    /**
     * Matching uses String.equals, so it is exact and case-sensitive; a null name matches nothing
     * and gives OTHER.
     */
    public static MigrantSchoolActivityType getByName(String name) {
        for (MigrantSchoolActivityType migrantSchoolActivityType : MigrantSchoolActivityType.values()) {
            if (migrantSchoolActivityType.name.equals(name)) {
                return migrantSchoolActivityType;
            }
        }
        return OTHER;
    }
}
