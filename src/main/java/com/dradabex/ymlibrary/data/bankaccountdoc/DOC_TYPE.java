/*
 * Kinds of wage-account documents, each with a numeric code, a display name and an api path
 * segment. Codes run 1 to 6, plus 20, and in every constant api equals the constant's own name.
 */
package com.dradabex.ymlibrary.data.bankaccountdoc;

import com.dradabex.ymlibrary.data.model.ICodeName;

public enum DOC_TYPE implements ICodeName {

    GzzhxxSq(1, "工资专用账户申请", "GzzhxxSq"),
    GzzhxxBg(2, "工资专用账户变更", "GzzhxxBg"),
    GzzhxxXh(3, "工资专用账户销户", "GzzhxxXh"),
    Dxzfqy(4, "工资专用账户定向支付签约申请", "Dxzfqy"),
    Dxzfxx(5, "工资专用账户定向支付申请", "Dxzfxx"),
    Gzdfxx(6, "工资代发申请", "Gzdfxx"),
    Grgzksq(20, "个人工资卡申请", "Grgzksq")
    ;

    public int code;
    public String name;
    public String api; //接口拼接时 路径

    DOC_TYPE(int code, String name, String api) {
        this.code = code;
        this.name = name;
        this.api = api;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getApi() {
        return api;
    }

    /**
     * Matches on code.intValue(); null or an unlisted code such as 7 returns GzzhxxSq, code 1.
     */
    public static DOC_TYPE getByCode(Number code) {
        if (code == null) {
            return GzzhxxSq;
        }
        for (DOC_TYPE docType : values()) {
            if (docType.getCode() == code.intValue()) {
                return docType;
            }
        }
        return GzzhxxSq;
    }
}
