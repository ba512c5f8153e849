/*
 * Model of a learning category, read by Gson and passed between components as a Parcel. It holds
 * identity and image fields, point and time totals, the Lesson list, and a subscription code that
 * picks the image variant. getImageUrl builds the same category image URL as LearnReport does.
 */
package com.dradabex.allapp.ui.education;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.dradabex.ymlibrary.data.lesson.Lesson;
import com.dradabex.ymlibrary.data.lesson.ServerUtils;

import java.io.Serializable;
import java.util.List;

public class LearnReportBean implements Serializable, Parcelable {
    public static final int SUBSCRIPTION_UNSUBSCRIBE = 11; //未订阅的
    public static final int SUBSCRIPTION_SUBSCIBED = 12; //已订阅的

    /**
     * Gson reads the JSON key "_id" into this field; the other fields use their own names.
     */
    @SerializedName("_id")
    public String id;
    public String seqNo;
    public String idPath;
    public String pic;
    public String des;

    public int totalTime;
    public int totalPoints;
    public String name;
    public int categoryType;
    public int videoTime;
    public List<Lesson> lessons;
    public int finishedPoints;
    public int subscription = SUBSCRIPTION_UNSUBSCRIBE;

    /**
     * Because a no-argument constructor exists, Gson calls it, so field initializers run. As a
     * result, subscription defaults to SUBSCRIPTION_UNSUBSCRIBE when the JSON omits it.
     */
    public LearnReportBean() {
    }

    /**
     * Example: seqNo "7" with SUBSCRIPTION_SUBSCIBED gives base + "/images/categories/pic_7.png".
     * Unsubscribed or unknown codes give the pic_7_0.png variant.
     */
    public String getImageUrl() {
        String base = ServerUtils.getInstance().getBaseUrl();
        String urlForRel;
        switch (subscription) {
            case SUBSCRIPTION_UNSUBSCRIBE:
                urlForRel = "/images/categories/pic_%s_0.png";
                break;
            case SUBSCRIPTION_SUBSCIBED:
                urlForRel = "/images/categories/pic_%s.png";
                break;
            default:
                urlForRel = "/images/categories/pic_%s_0.png";
                break;
        }
        return String.format(base + urlForRel, seqNo);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor, since values are
        // read back by position. subscription is not among the written fields, so an object
        // rebuilt from a Parcel starts with that field's default.
        dest.writeString(this.id);
        dest.writeString(this.seqNo);
        dest.writeString(this.idPath);
        dest.writeString(this.pic);
        dest.writeString(this.des);
        dest.writeInt(this.totalTime);
        dest.writeInt(this.totalPoints);
        dest.writeString(this.name);
        dest.writeInt(this.categoryType);
        dest.writeInt(this.videoTime);
        dest.writeInt(this.finishedPoints);
        // writeTypedList writes a -1 length for a null list, and createTypedArrayList returns null
        // for it, so a null lessons list stays null. Lesson must be Parcelable and supply a
        // CREATOR.
        dest.writeTypedList(this.lessons);
    }

    protected LearnReportBean(Parcel in) {
        this.id = in.readString();
        this.seqNo = in.readString();
        this.idPath = in.readString();
        this.pic = in.readString();
        this.des = in.readString();
        this.totalTime = in.readInt();
        this.totalPoints = in.readInt();
        this.name = in.readString();
        this.categoryType = in.readInt();
        this.videoTime = in.readInt();
        this.finishedPoints = in.readInt();
        this.lessons = in.createTypedArrayList(Lesson.CREATOR);
    }

    public static final Creator<LearnReportBean> CREATOR = new Creator<LearnReportBean>() {
        @Override
        public LearnReportBean createFromParcel(Parcel source) {
            return new LearnReportBean(source);
        }

        @Override
        public LearnReportBean[] newArray(int size) {
            return new LearnReportBean[size];
        }
    };
}
