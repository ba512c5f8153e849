/*
 * Enumerates the kinds of organisation that take part in a project, each with a code and a display
 * name. They are exposed through ICodeName so that generic code can read both values.
 */
package com.dradabex.ymlibrary.data.model.enterprise;

import com.dradabex.ymlibrary.data.model.ICodeName;

public enum EnterpriseType implements ICodeName {
    // 1监理单位，2建设单位，4总承包单位，8专业分包，16劳务分包，32商务分包,
    SUPERVISE               (0x01,"监理单位")
    , CONSTRUCTOR           (0x02,"建设单位")
    , CONTRACTOR            (0x04, "总承包单位")
    , SUBCONTRACTOR         (0x08, "专业分包")
    , LABOR_CONTRACTOR      (0x10, "劳务分包")
    , BUSINESS_CONTRACTOR   (0x20, "商务分包")
    , SBFB                  (0x80,"设备分包")
    , CLFB                  (0x81,"材料分包")
    , HQFB                  (0x82,"后勤分包")
    , TZSB                  (0x83, "特殊设备")
    , KCDW                  (0x84, "勘察单位")
    , SJDW                  (0x85, "设计单位")
    ;

    public int code ;
    public String name ;

    EnterpriseType(int code, String name) {
        this.code = code ;
        this.name = name ;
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
     * Matches the exact code only, so a combined value such as 0x06 matches no constant. Both that
     * case and null fall back to SUPERVISE.
     */
    public static EnterpriseType getByCode(Number code) {
        if(code == null) {
            return SUPERVISE;
        }
        for (EnterpriseType enterpriseType: EnterpriseType.values()) {
            if(enterpriseType.getCode()==code.intValue()) {
                return enterpriseType ;
            }
        }
        return SUPERVISE ;
    };
}
