/*
 * Maps project activity codes to constants exposed through the ICodeName getters, and treats null
 * or unmatched codes as OTHER.
 */
package com.dradabex.ymlibrary.data.model.common.project;

import com.dradabex.ymlibrary.data.model.ICodeName;

public enum ProjectActivityType implements ICodeName {

    SURVEY(1, "勘察"),
    DESIGN(2, "设计"),
    GENERALCONTRACTING(3, "施工总承包"),
    PROFESSIONALCONTRACT(4, "施工专业承包"),
    LABOURSERVICE(5, "施工劳务"),
    SUPERVISOR(6, "监理"),
    LUMPSUMCONTRACTING(7, "工程总承包"),
    PROJECTMANAGEMENT(8, "项目管理"),
    /**
     * OTHER uses 99, which leaves a gap after 8.
     */
    OTHER(99, " 其他");

    public int code;
    public String name;

    ProjectActivityType(int code, String name) {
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
     * Accepts any Number and compares its intValue, so a Double 3.7 truncates to 3 and returns
     * GENERALCONTRACTING. A null code returns OTHER before intValue is called.
     */
    public static ProjectActivityType getByCode(Number code) {
        if (code == null) {
            return OTHER;
        }
        for (ProjectActivityType type:values()){
            if (type.getCode() == code.intValue()){
                return type;
            }
        }
        return OTHER;
    }
}
