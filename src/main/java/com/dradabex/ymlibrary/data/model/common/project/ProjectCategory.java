/*
 * Maps project category codes to constants with display names for ICodeName, with other as the
 * fallback for null or unmatched codes.
 */
package com.dradabex.ymlibrary.data.model.common.project;

import com.dradabex.ymlibrary.data.model.ICodeName;

public enum  ProjectCategory implements ICodeName {
    /**
     * Codes run from 1 to 12 in declaration order, then 99 for other.
     */
    buildingEngineering(1, "房屋建筑工程"),
    municipalEngineering(2, "市政工程"),
    jdaz(3, "机电安装工程"),
    tl(4, "铁路工程"),
    gl(5, "公路工程"),
    gkyhd(6, "港口与航道工程"),
    slsd(7, "水利水电工程"),
    dl(8, "电力工程"),
    ks(9, "矿山工程"),
    yl(10, "冶炼工程"),
    hgsy(11, "化工石油工程"),
    tx(12, "通信工程"),
    other(99,"其他");



    public int code;
    public String name;

    ProjectCategory(int code, String name) {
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
     * Compares code.intValue(), so a Long 5 matches gl, while a value such as 13 matches nothing
     * and gives other.
     */
    public static ProjectCategory getByCode(Number code) {
        if (code == null) {
            return other;
        }
        for (ProjectCategory v:values()){
            if (v.code == code.intValue()){
                return v;
            }
        }
        return other;
    }
}
