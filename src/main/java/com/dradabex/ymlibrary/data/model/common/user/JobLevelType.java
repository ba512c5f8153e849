/*
 * Maps job levels with codes 1, 10 and 20, plus OTHER at -1, to Chinese labels, offering lookup by
 * code only.
 */
package com.dradabex.ymlibrary.data.model.common.user;

import java.util.ArrayList;
import java.util.List;

public enum JobLevelType {
    JOB_LEVEL_PRIMARY(1, "初级"), JOB_LEVEL_MIDDLE(10, "中级"), JOB_LEVEL_HIGH(20, "高级"),
    OTHER(-1, "其他");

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

    JobLevelType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * The codes are not consecutive, so a value such as 2 or 15 resolves to OTHER.
     */
    public static JobLevelType getByCode(int code) {
        for (JobLevelType jobLevelType : JobLevelType.values()) {
            if (jobLevelType.code == code) {
                return jobLevelType;
            }
        }
        return OTHER;

    }

    /**
     * List positions follow values() order, not the codes: position 1 is JOB_LEVEL_MIDDLE with
     * code 10, and the last entry is OTHER's label.
     */
    public static List<String> getAllName() {
        List<String> stringList = new ArrayList<>();
        JobLevelType[] jobLevelTypes = values();
        for (JobLevelType jobLevelType : jobLevelTypes) {
            stringList.add(jobLevelType.getName());
        }
        return stringList;
    }
}
