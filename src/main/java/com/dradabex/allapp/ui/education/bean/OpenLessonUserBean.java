/*
 * Holds one user's data for lesson authorization, with two sets of lessons in which each lesson
 * counts once per seqNo.
 */
package com.dradabex.allapp.ui.education.bean;

import java.util.HashSet;
import java.util.Set;

/**
 * 微课堂 授权报名 用户信息实体类
 */

public class OpenLessonUserBean {

    public String userId;
    public String img;
    public String name;
    public int gender;
    public Boolean isRealName;
    public String idNumber;
    public String phone;
    public Set<LessonBean> jbLessonBeen = new HashSet<>();
    public Set<LessonBean> gwLessonBeen = new HashSet<>();

    /**
     * equals and hashCode both use seqNo only. Two lessons with the same seqNo but different names
     * or icons therefore collapse into one entry of a HashSet, and two null seqNos count as equal.
     */
    public static class LessonBean {

        public String icon;
        public String seqNo;
        public String name;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            LessonBean that = (LessonBean) o;
            return seqNo != null ? seqNo.equals(that.seqNo) : that.seqNo == null;
        }

        @Override
        public int hashCode() {
            return seqNo != null ? seqNo.hashCode() : 0;
        }
    }
}
