/*
 * Classifies integer role codes, either against Role constants or by a category stored in the bits
 * above bit 6. It also picks the highest RoleLevel code for a user's role list. getHighRoleLevel
 * runs each role through isGovLeader, isGov, isJianLi and isAnQuanYuan and returns the level of
 * the highest flag found.
 */
package com.dradabex.allapp.util;

import com.dradabex.ymlibrary.data.model.common.user.Role;
import com.dradabex.ymlibrary.data.model.common.user.RoleLevel;

import java.util.List;

public class RoleUtils {

    /**
     * The category of a role is role >> 6, e.g. 70 >> 6 = 1 and 1030 >> 6 = 16.
     */
    private static final int ROLE_OFFSET = 6;

    public static boolean isJianLi(int role) {
        return role == Role.JIANLI.getCode() || role == Role.XMZJLGCS.getCode();
    }

    public static boolean isGovLeader(int role) {
        // The range check is inclusive at both ends, so every code from ROLE_AJZ_ADMIN to
        // ROLE_AJZ_KEZHANG counts.
        return role == Role.GOVERNMENT.getCode() || role == Role.JGZ.getCode() || (role >= Role.ROLE_AJZ_ADMIN.getCode() && role <= Role.ROLE_AJZ_KEZHANG.getCode());
    }

    public static boolean isAnQuanYuan(int role) {
        return role == Role.SECURITY.getCode();
    }


    /**
     * Returns true as soon as one role matches; a null or empty list gives false.
     */
    public static boolean isWorker(List<Integer> roles) {
        boolean flag = false;
        if (roles == null || roles.isEmpty()) return false;
        for (Integer role : roles) {
            flag = isWorker(role);
            if (flag) {
                break;
            }
        }
        return flag;
    }

    /**
     * Returns true as soon as one role matches; a null or empty list gives false.
     */
    public static boolean isManager(List<Integer> roles) {
        boolean flag = false;
        if (roles == null || roles.isEmpty()) return false;
        for (Integer role : roles) {
            flag = isManager(role);
            if (flag) {
                break;
            }
        }
        return flag;
    }

    public static int getHighRoleLevel(List<Integer> roles) {
        if (roles == null || roles.isEmpty()) return RoleLevel.XMRY.getCode();
        //判断是否具有领导的角色
        boolean leader = false;
        //判断是否具有政府的角色
        boolean gov = false;
        //判断是否具有监理的角色
        boolean jianli = false;
        //判断是否具有安全员的角色
        boolean anquanyuan = false;
        for (Integer role : roles) {
            if (RoleUtils.isGovLeader(role)) {
                leader = true;
            }

            if (RoleUtils.isGov(role)) {
                gov = true;
            }
            if (RoleUtils.isJianLi(role)) {
                jianli = true;
            }

            if (RoleUtils.isAnQuanYuan(role)) {
                anquanyuan = true;
            }
        }
        // The order of checks sets precedence: leader, then gov, then isJianLi, then isAnQuanYuan.
        // A list holding both a GovLeader role and a SECURITY role therefore returns LD, and no
        // match gives XMRY.
        if (leader) {
            return RoleLevel.LD.getCode();
        } else if (gov) {
            return RoleLevel.ZFRY.getCode();
        } else if (jianli) {
            return RoleLevel.GZ.getCode();
        } else if (anquanyuan) {
            return RoleLevel.AQY.getCode();
        } else {
            return RoleLevel.XMRY.getCode();
        }
    }

    public static boolean isGov(int role) {
        // Category 1 covers codes 64 to 127.
        return (role >> ROLE_OFFSET) == 1;
    }

    public static boolean isManager(int role) {
        int roleType = (role >> ROLE_OFFSET);
        // Categories 2 and 3 cover codes 128 to 255.
        return roleType == 3 || roleType == 2;
    }

    public static boolean isWorker(int role) {
        // Category 16 covers codes 1024 to 1087.
        return role >> ROLE_OFFSET == 16;
    }
}
