/*
 * Catalogues behavior kinds with codes and display names; the codes, 1 to 3 and 1023 to 1026, are
 * not contiguous. Lookups by code or by name fall back to OTHER. Two fixed subsets split the kinds
 * into a misbehavior group and a blacklist group, each offered as constants or as names, and OTHER
 * belongs to both.
 */
package com.dradabex.ymlibrary.data.model.common.behavior;

import java.util.ArrayList;

public enum BehaviorType {
    FIGHT(1, "打架"),
    STEAL(2, "偷窃"),
    MALICE(3, "恶意讨薪"),
    MORE(1023,"不良行为过多"),
    OTHER(1024, "其他"),
    BUDAIANQUANMAO(1025,"没戴安全帽"),
    BUCHUANGONGZUOFU(1026,"不穿工作服");

    /**
     * 编号
     */
    private int code;
    /**
     * 名称
     */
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

    BehaviorType(int code, String name) {
        this.code = code;
        this.name = name;
    }


    /**
     * A null code returns OTHER before intValue() is called. Otherwise Integer 1025 gives
     * BUDAIANQUANMAO, and 4 gives OTHER.
     */
    public static BehaviorType getByCode(Number code) {
        if (code == null) {
            return OTHER;
        }
        for (BehaviorType objtItem : BehaviorType.values()) {
            if (objtItem.getCode() == code.intValue()) {
                return objtItem;
            }
        }

        return OTHER;
    }

    /**
     * Matches the display name exactly. A name from neither list, or null, returns OTHER.
     */
    public static BehaviorType getByName(String name) {
        for (BehaviorType objtItem : BehaviorType.values()) {
            if (objtItem.getName().equals(name)) {
                return objtItem;
            }
        }

        return OTHER;
    }

    @Override
    public String toString() {
        return name;
    }


    /**
     * Lists every constant, including OTHER, in declaration order.
     */
    public static ArrayList<String> getAllName() {
        ArrayList<String> result = new ArrayList();
        for (BehaviorType objtItem : BehaviorType.values()) {
            result.add(objtItem.getName());
        }
        return result;
    }

    /**
     * Holds OTHER, BUDAIANQUANMAO and BUCHUANGONGZUOFU. OTHER comes first, so index 0 of the
     * derived name list is OTHER's name.
     */
    public static ArrayList<BehaviorType> getMisBehavior(){
        ArrayList<BehaviorType> misBehavior = new ArrayList<>();
        misBehavior.add(OTHER);
        misBehavior.add(BUDAIANQUANMAO);
        misBehavior.add(BUCHUANGONGZUOFU);
        return misBehavior;
    }

    public static ArrayList<String> getMisBehaviorAllNames(){
        ArrayList<BehaviorType> behaviors = getMisBehavior();
        ArrayList<String> names = new ArrayList<>();
        for (BehaviorType type :behaviors){
            names.add(type.getName());
        }
        return names;
    }

    /**
     * Puts OTHER first, then FIGHT, STEAL, MALICE and MORE. BlackBehaviorType declares these same
     * codes.
     */
    public static ArrayList<BehaviorType> getBlackBehavior(){
        ArrayList<BehaviorType> blackBehavior = new ArrayList<>();
        blackBehavior.add(OTHER);
        blackBehavior.add(FIGHT);
        blackBehavior.add(STEAL);
        blackBehavior.add(MALICE);
        blackBehavior.add(MORE);
        return blackBehavior;
    }

    /**
     * Built from getBlackBehavior, so its order and length match that list.
     */
    public static ArrayList<String> getBlackBehaviorAllNames(){
        ArrayList<BehaviorType> behaviors = getBlackBehavior();
        ArrayList<String> names = new ArrayList<>();
        for (BehaviorType type :behaviors){
            names.add(type.getName());
        }
        return names;
    }
}
