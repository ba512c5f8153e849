/*
 * Classifies the credit library a behavior record goes into, with codes 1 to 3 and OTHER at -1 as
 * the fallback. A project-scope subset of the first two is offered both as constants and as their
 * type names.
 */
package com.dradabex.ymlibrary.data.model.common.behavior;

import java.util.ArrayList;

public enum BehaviorCreditType {
    BLACKLIST_CREDIT_TYPE_BLACKLIST(1, "项目黑名单库"),
    BLACKLIST_CREDIT_TYPE_MISBEHAVIOR(2, "不良行为库"),
    /**
     * 政府黑名单库
     */
    BLACKLIST_CREDIT_TYPE_GOVBLACKLIST(3,"政府黑名单库"),
    OTHER(-1, "其他");

    private int code;
    private String typeName;

    BehaviorCreditType(int code, String typeName) {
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
     * An unmatched code, such as 0, returns OTHER. OTHER's own code, -1, also resolves to OTHER.
     */
    public static BehaviorCreditType getByCode(int code) {
        for (BehaviorCreditType objtItem : BehaviorCreditType.values()) {
            if (code ==  objtItem.getCode()){
                return objtItem;
            }
        }

        return OTHER;
    }

    /**
     * Holds only codes 1 and 2; BLACKLIST_CREDIT_TYPE_GOVBLACKLIST and OTHER are left out. A new
     * list is built on each call.
     */
    public static ArrayList<BehaviorCreditType> getProjectBehaviorCredit(){
        ArrayList<BehaviorCreditType> creditType = new ArrayList<>();
        creditType.add(BLACKLIST_CREDIT_TYPE_BLACKLIST);
        creditType.add(BLACKLIST_CREDIT_TYPE_MISBEHAVIOR);

        return creditType;
    }

    /**
     * Derives the names from getProjectBehaviorCredit, so both lists have the same order and
     * length.
     */
    public static ArrayList<String> getProjectBehaviorCreditAllNames(){
        ArrayList<BehaviorCreditType> creditType = getProjectBehaviorCredit();
        ArrayList<String> names = new ArrayList<>();
        for (BehaviorCreditType type: creditType){
            names.add(type.getTypeName());
        }
        return names;
    }

}
