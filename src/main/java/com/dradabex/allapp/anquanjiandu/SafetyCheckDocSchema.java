package com.dradabex.allapp.anquanjiandu;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * One check document and its check points. The add and detail screens read its public fields
 * directly; BeanToMapUtil turns it into the request of submitCheckDocByGov.
 */
public class SafetyCheckDocSchema implements Parcelable {

    public String title; // 检查单名称
    public String seqNo; // 文号
    public String planSeqNo; // 所属计划编号
    public String planName; // 所属计划名称
    public String project; // 项目id
    public String projectName;
    public String projectCode;
    public String ajzIdPath;
    public String ajzName;
    public Long date; // 检查日期
    public Integer progress; // 检查阶段(ProjectProgress)
    public String creatorName;
    public String creatorPhone;
    public String checkUsers; // 检查人员姓名，逗号分隔
    /**
     * Codes of SafetyCheckDocSchemaStatus: 1 检查中, 3 检查未通过, 10 检查通过.
     */
    public Integer status;
    public Integer level; // 安全等级，键见 SAFE_LEVEL_MAP
    public String approvedDes; // 检查描述
    /**
     * Starts as an empty list, because the screens append new points without creating one.
     */
    public List<Point> points = new ArrayList<>();

    public SafetyCheckDocSchema() {
    }

    public List<Point> getPoints() {
        return points;
    }

    public void setPoints(List<Point> points) {
        this.points = points;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<SafetyCheckDocSchema> CREATOR = new Creator<SafetyCheckDocSchema>() {
        @Override
        public SafetyCheckDocSchema createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), SafetyCheckDocSchema.class);
        }

        @Override
        public SafetyCheckDocSchema[] newArray(int size) {
            return new SafetyCheckDocSchema[size];
        }
    };

    /**
     * One checked item. contentKey is the seqNo of a CheckPointSub (e.g. "3.2"), level a key of
     * SAFE_LEVEL_MAP and progress a ProjectProgress code.
     */
    public static class Point implements Parcelable {
        public String contentKey;
        public Integer progress;
        public Integer level;
        /**
         * CheckPointDocStatus codes: 3 不符合, 10 符合.
         */
        public Integer status;
        public String des;
        public String pics;

        public Point() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(new Gson().toJson(this));
        }

        public static final Creator<Point> CREATOR = new Creator<Point>() {
            @Override
            public Point createFromParcel(Parcel source) {
                return new Gson().fromJson(source.readString(), Point.class);
            }

            @Override
            public Point[] newArray(int size) {
                return new Point[size];
            }
        };
    }
}
