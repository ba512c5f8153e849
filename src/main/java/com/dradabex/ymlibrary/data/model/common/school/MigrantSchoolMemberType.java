/*
 * Codes the two roles in a migrant-worker school, teacher and student, with the number the server
 * stores and the label shown.
 */
package com.dradabex.ymlibrary.data.model.common.school;

import com.dradabex.ymlibrary.data.model.ICodeName;

/**
 * Role of a migrant-worker school member.
 */
public enum MigrantSchoolMemberType implements ICodeName {
    MIGRANT_SCHOOL_MEMBER_TYPE_TEACHER(1, "教师"),
    MIGRANT_SCHOOL_MEMBER_TYPE_STUDENT(2, "学员");

    private final int code;
    private final String name;

    MigrantSchoolMemberType(int code, String name) {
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
     * Unknown codes give MIGRANT_SCHOOL_MEMBER_TYPE_STUDENT.
     */
    public static MigrantSchoolMemberType getByCode(int code) {
        // Scans values() in declaration order: getByCode(1) returns the teacher type. Unlike most
        // of these lookups, the fallback below is the second constant rather than the first.
        for (MigrantSchoolMemberType v : values()) {
            if (v.code == code) {
                return v;
            }
        }
        return MIGRANT_SCHOOL_MEMBER_TYPE_STUDENT;
    }
}
