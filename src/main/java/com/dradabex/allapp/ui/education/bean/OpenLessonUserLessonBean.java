/*
 * Describes one lesson tile with a selection status and builds its image URL from the server base
 * URL, its seqNo and its status. Every seqNo in BASE_LESSON_LIST shares the image of lesson 0.
 * swithStatus flips only between unselected and selected, and equality rests on seqNo alone, as in
 * OpenLessonUserBean.
 */
package com.dradabex.allapp.ui.education.bean;

import com.dradabex.ymlibrary.data.lesson.ServerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 微课堂 授权讲座 实体类
 */
public class OpenLessonUserLessonBean {

    public static final int STATUS_NORMAL = 10;//普通状态
    public static final int STATUS_UNSELECTED = 20;// 未选状态
    public static final int STATUS_SELECTED = 30;// 已选状态

    /**
     * Public and mutable; isBaseLesson consults whatever the list holds at the time of the call.
     */
    public static final List<String> BASE_LESSON_LIST = new ArrayList<>();

    static {//基础课 seqNo 序列号
        BASE_LESSON_LIST.add("0");
        BASE_LESSON_LIST.add("1");
        BASE_LESSON_LIST.add("2");
        BASE_LESSON_LIST.add("3");
        BASE_LESSON_LIST.add("63");
    }

    public String seqNo;
    public String name;
    //状态值，取 STATUS_* 之一
    public int status;

    /**
     * For example, seqNo "5" with STATUS_SELECTED gives the base URL plus
     * "/images/categories/pic_5_1.png", while seqNo "63" with STATUS_UNSELECTED gives
     * "/images/categories/pic_0_0.png". A status other than the three constants returns an empty
     * string instead of a partial URL.
     */
    public String getImageUrl() {
        String mServerUrl = ServerUtils.getInstance().getBaseUrl();
        StringBuffer url = new StringBuffer();

        if (isBaseLesson()) {
            // 基础课统一使用 0 号图片
            switch (status) {
                case STATUS_NORMAL:
                    url.append(String.format("/images/categories/pic_%s.png", 0));
                    break;
                case STATUS_UNSELECTED:
                    url.append(String.format("/images/categories/pic_%s_0.png", 0));
                    break;
                case STATUS_SELECTED:
                    url.append(String.format("/images/categories/pic_%s_1.png", 0));
                    break;
                default:
                    return "";
            }
        } else {
            switch (status) {
                case STATUS_NORMAL:
                    url.append(String.format("/images/categories/pic_%s.png", seqNo));
                    break;
                case STATUS_UNSELECTED:
                    url.append(String.format("/images/categories/pic_%s_0.png", seqNo));
                    break;
                case STATUS_SELECTED:
                    url.append(String.format("/images/categories/pic_%s_1.png", seqNo));
                    break;
                default:
                    return "";
            }
        }
        return mServerUrl + url;
    }


    public boolean isBaseLesson() {
        // Matches with String.equals, so a null seqNo is not a base lesson as long as the list
        // holds no null.
        return BASE_LESSON_LIST.contains(seqNo);
    }

    /**
     * 如果是未选状态，则切换为已选
     * 如果是已选状态，则切换为未选
     */
    public OpenLessonUserLessonBean swithStatus() {
        if (status == STATUS_UNSELECTED) {
            status = STATUS_SELECTED;
        } else if (status == STATUS_SELECTED) {
            status = STATUS_UNSELECTED;
        }
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OpenLessonUserLessonBean that = (OpenLessonUserLessonBean) o;
        return seqNo != null ? seqNo.equals(that.seqNo) : that.seqNo == null;
    }

    @Override
    public int hashCode() {
        return seqNo != null ? seqNo.hashCode() : 0;
    }
}
