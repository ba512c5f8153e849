/*
 * Maps a payment-mode code to one of two constants exposed through ICodeName, defaulting to
 * NORMAL.
 */
package com.dradabex.ymlibrary.data.model.setting;

import com.dradabex.ymlibrary.data.model.ICodeName;

/**
 * 项目的发放模式，未知的 code 统一按 NORMAL 处理
 */
public enum  PayMentType implements ICodeName {
    NORMAL(1, "线下发放模式"),
    JIANGSUMODEL(2, "江苏模式");

    public int code;
    public String name;

    PayMentType(int code, String name) {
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
     * Null or an unmatched code returns NORMAL. The match uses intValue, so 2.7 truncates to 2 and
     * gives JIANGSUMODEL.
     */
    public static PayMentType getByCode(Number code){
        if(code == null) return NORMAL;
        for(PayMentType enumValue : values()){
            if(enumValue.getCode() == code.intValue()){
                return enumValue;
            }
        }
        return NORMAL;
    }
}
