/*
 * Status codes for a bank account document: 1 submitted, 100 succeeded, 200 failed, exposed
 * through ICodeName. getByCode matches code.intValue() and returns INIT for null or for any
 * unlisted code, for example 50.
 */
package com.dradabex.ymlibrary.data.bankaccountdoc;

import com.dradabex.ymlibrary.data.model.ICodeName;

public enum DOC_STATUS_NAME implements ICodeName {


    INIT(1, "提交"),
    OK(100, "成功"),
    FAILD(200, "失败"),
    ;


    public int code;
    public String name;

    DOC_STATUS_NAME(int code, String name) {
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

    public static DOC_STATUS_NAME getByCode(Number code) {
        if (code == null) {
            return INIT;
        }
        for (DOC_STATUS_NAME docStatusName : values()) {
            if (docStatusName.getCode() == code.intValue()) {
                return docStatusName;
            }
        }
        return INIT;
    }


}
