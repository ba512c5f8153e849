/*
 * Holds three job title grades with codes 1 to 3 and Chinese labels, plus OTHER at code -1, and
 * finds a constant by code or by label through a scan of values() that falls back to OTHER.
 */
package com.dradabex.ymlibrary.data.model.common.school;

public enum MigrantSchoolJobTitleType {
    JOB_TITLES_ASSISTANTENGINEER(1, "助理工程师"), JOB_TITLES_ENGINEER(2, "工程师"),
    JOB_TITLES_SENIORENGINEER(3, "高级工程师"), OTHER(-1, "其他");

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

    MigrantSchoolJobTitleType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * A code such as 0 or 4 resolves to OTHER, as does -1 itself.
     */
    public static MigrantSchoolJobTitleType getByCode(int code) {
        for (MigrantSchoolJobTitleType migrantSchoolJobTitleType : MigrantSchoolJobTitleType.values()) {
            if (migrantSchoolJobTitleType.code == code) {
                return migrantSchoolJobTitleType;
            }
        }
        return OTHER;
    }

    /**
     * The label must match exactly; a null or unknown label gives OTHER.
     */
    public static MigrantSchoolJobTitleType getByName(String name) {
        for (MigrantSchoolJobTitleType migrantSchoolJobTitleType : MigrantSchoolJobTitleType.values()) {
            if (migrantSchoolJobTitleType.name.equals(name)) {
                return migrantSchoolJobTitleType;
            }
        }
        return OTHER;
    }
}
