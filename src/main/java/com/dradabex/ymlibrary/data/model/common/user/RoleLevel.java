/*
 * Maps a logged-in user's broad role level between code, Chinese label and constant.
 */
package com.dradabex.ymlibrary.data.model.common.user;

public enum RoleLevel {

    /** 当前登录人角色大级别 */
    XMRY(1,"项目"),
    /**
     * Codes step by ten from 1 to 41; getByCode needs an exact match, so 12 does not resolve to
     * AQY.
     */
    AQY(11,"安全员"),
    GZ(21,"工长"),
    ZFRY(31,"政府"),
    LD(41,"领导"),
    UNKNOW(999999, "未知");

    private int ROLE_OFFSET = 6;
    private int code;
    private String name;

    RoleLevel(int code, String name) {
        this.code = code;
        this.name = name;
    }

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

    /**
     * Unmatched codes, such as 2, give UNKNOW.
     */
    public static RoleLevel getByCode(int code) {
        for (RoleLevel role : RoleLevel.values()) {
            if (role.code == code) {
                return role;
            }
        }
        return UNKNOW;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * Unlike getByCode, an unmatched or null label returns AQY (code 11) rather than UNKNOW, so a
     * miss looks the same as a real AQY.
     */
    public static RoleLevel getByName(String name) {
        for (RoleLevel rl : RoleLevel.values()) {
            if (rl.name.equals(name)) {
                return rl;
            }
        }
        return AQY;
    }

}
