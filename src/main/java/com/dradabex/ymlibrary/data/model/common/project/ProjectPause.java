/*
 * Records whether a project is running or halted, and resolves null or unknown codes to NORMAL.
 */
package com.dradabex.ymlibrary.data.model.common.project;

import com.dradabex.ymlibrary.data.model.ICodeName;

public enum ProjectPause implements ICodeName{
    NORMAL(0, "正常"),
    PAUSE(10, "停工");



    public int code;
    public String name;

    ProjectPause(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Because the default is NORMAL, a code such as 5, or a missing one, reads as not paused. Only
     * an exact 10 yields PAUSE.
     */
    public static ProjectPause getByCode(Number code) {
        if (code == null) {
            return NORMAL;
        }
        for (ProjectPause v:values()){
            if (v.getCode() == code.intValue()){
                return v;
            }
        }
        return NORMAL;
    }
}
