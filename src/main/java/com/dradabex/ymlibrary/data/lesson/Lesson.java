/*
 * Lesson is a plain data holder that Android can pass between components in a Parcel and that Java
 * serialization can also write. writeToParcel and the Parcel constructor move its ten fields in
 * one fixed order, and CREATOR rebuilds instances from that stream. Identity rests on seqNo alone,
 * because equals and hashCode ignore every other field.
 */
package com.dradabex.ymlibrary.data.lesson;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Lesson implements Parcelable, Serializable {
    public String seqNo;
    public String name;
    public String pic;
    public String des;
    public String categoryName;
    public int totalPoints;
    public int totalTime;
    public float price;
    public String priceStr;
    public float resFrom;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.seqNo);
        dest.writeString(this.name);
        dest.writeString(this.pic);
        dest.writeString(this.des);
        dest.writeString(this.categoryName);
        dest.writeInt(this.totalPoints);
        dest.writeInt(this.totalTime);
        dest.writeFloat(this.price);
        dest.writeString(this.priceStr);
        dest.writeFloat(this.resFrom);
    }

    public Lesson() {
    }

    protected Lesson(Parcel in) {
        this.seqNo = in.readString();
        this.name = in.readString();
        this.pic = in.readString();
        this.des = in.readString();
        this.categoryName = in.readString();
        this.totalPoints = in.readInt();
        this.totalTime = in.readInt();
        this.price = in.readFloat();
        this.priceStr = in.readString();
        this.resFrom = in.readFloat();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Lesson lesson = (Lesson) o;

        // Two lessons with the same seqNo are equal even if their names or prices differ, and two
        // lessons whose seqNo are both null are equal too.
        return seqNo != null ? seqNo.equals(lesson.seqNo) : lesson.seqNo == null;
    }

    @Override
    public int hashCode() {
        // A null seqNo hashes to 0, which agrees with equals treating all null-seqNo lessons as
        // one.
        return seqNo != null ? seqNo.hashCode() : 0;
    }

    public static final Creator<Lesson> CREATOR = new Creator<Lesson>() {
        @Override
        public Lesson createFromParcel(Parcel source) {
            return new Lesson(source);
        }

        @Override
        public Lesson[] newArray(int size) {
            return new Lesson[size];
        }
    };
}
