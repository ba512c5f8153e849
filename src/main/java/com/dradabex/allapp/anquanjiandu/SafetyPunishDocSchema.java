/*
 * Carries one punishment document between screens. Parcelling writes the whole object as a single
 * Gson JSON string and reads it back with Gson, so every public field travels without per-field
 * parcel code. A newly added field is included as long as Gson can serialise it. The boxed Long
 * and Integer fields stay null when a value is absent instead of becoming 0.
 */
package com.dradabex.allapp.anquanjiandu;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * One punishment document. The add and detail screens read its public fields directly.
 */
public class SafetyPunishDocSchema implements Parcelable {

    public String title; // 处罚单名称
    public String seqNo; // 文号
    public String planSeqNo;
    public String planName;
    public String checkDocSeqNo; // 由检查单生成时的检查单编号
    public String project;
    public String projectName;
    public String projectCode;
    public String ajzIdPath;
    public String ajzName;
    public Long date; // 处罚日期
    public Integer progress; // 建设进度
    public String punishEnt; // 处罚单位
    public String content; // 处罚内容
    /**
     * A single string, passed unchanged to MutilPhotoWidget.setData by the detail screen.
     */
    public String pics;
    public String creatorName;
    public String creatorPhone;
    /**
     * Codes of SafetyPunishDocSchemaSataus: 1 待执行, 10 已执行.
     */
    public Integer status;

    /**
     * A no-argument constructor lets Gson create instances by ordinary construction when reading
     * the parcel.
     */
    public SafetyPunishDocSchema() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Exactly one string is written, which matches createFromParcel reading exactly one string
        // back.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<SafetyPunishDocSchema> CREATOR = new Creator<SafetyPunishDocSchema>() {
        @Override
        public SafetyPunishDocSchema createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), SafetyPunishDocSchema.class);
        }

        @Override
        public SafetyPunishDocSchema[] newArray(int size) {
            return new SafetyPunishDocSchema[size];
        }
    };
}
