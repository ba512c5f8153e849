/*
 * Maps integer enterprise-type codes to enterprise kinds with display labels, and falls back to
 * OTHER for any code not listed.
 */
package com.dradabex.ymlibrary.data.model.common.enterprise;

public enum EnterpriseType {

    /**
     * Codes other than OTHER's -1 are distinct powers of two, but lookup matches exact values
     * only.
     */
    SUPERVISE(1,"监理单位"), CONSTRUCTOR(2,"建设单位"), CONTRACTOR(4,"总包单位"),
    SUBCONTRACTOR(8,"分包单位"), LABORCONTRACTOR(16,"劳务分包"),BUSINESSCONTRACTOR(32,"商务分包"), OTHER(-1,"其他");

    private int code;
    private String typeName;

    EnterpriseType(int code, String typeName) {
        this.code = code;
        this.typeName = typeName;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Scans values() in declaration order, so a combined value such as 3 matches no constant and
     * yields OTHER.
     */
    public static EnterpriseType getEnterpriseTypeByCode(int code){

        for (EnterpriseType v:values()){
            if (v.getCode()==code){
                return v;
            }
        }
        return EnterpriseType.OTHER;
    }
}
