package com.dradabex.allapp.anquanjiandu;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * One supervise plan of a project. The plan lists, the plan detail screens and the add-document
 * screens read its public fields directly; it travels between screens as a Parcelable and through
 * GlobalParams under "SupervisePlanSchema".
 */
public class SupervisePlanSchema implements Parcelable {

    public String title; // 计划名称
    public String seqNo; // 计划编号
    public String project; // 项目id
    public String projectName; // 项目名称
    public String projectCode; // 项目编码
    public String ajzIdPath; // 所属安检站idPath
    public String ajzName; // 所属安检站名称
    public Integer checkPointType; // 检查点类型，为空时按1处理
    /**
     * Codes of SupervisePlanDocsOfPlanStatus: 1 审核中, 2 审核未通过, 3 审核通过, 10 完成, 12 已执行.
     */
    public Integer status;
    public Long startTime; // 计划开始时间
    public Long endTime; // 计划结束时间
    public Long date; // 创建时间
    public String des; // 计划内容
    public String creatorName;
    public String creatorPhone;
    public String approvedDes; // 审批意见
    public String approvedName;
    public Long approvedTime;

    public SupervisePlanSchema() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The whole schema goes through the parcel as one JSON string, so both sides always carry the
     * same fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<SupervisePlanSchema> CREATOR = new Creator<SupervisePlanSchema>() {
        @Override
        public SupervisePlanSchema createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), SupervisePlanSchema.class);
        }

        @Override
        public SupervisePlanSchema[] newArray(int size) {
            return new SupervisePlanSchema[size];
        }
    };
}
