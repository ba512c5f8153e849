/*
 * LessonPoint is a Parcelable data holder whose writeToParcel and Parcel constructor move nine
 * fields in matching order, and CREATOR turns a Parcel back into an instance. status starts at 0
 * unless it is set directly or read from a Parcel.
 */
package com.dradabex.ymlibrary.data.lesson;

import android.os.Parcel;
import android.os.Parcelable;

public class LessonPoint implements Parcelable {
    public String seqNo;
    public String name;
    public String vid;
    public String des;
    public Number totalTime;
    public Number videoTime;
    public long lastTime;
    public String pic;
    public int status = 0;

    public LessonPoint() {
    }

    protected LessonPoint(Parcel in) {
        this.seqNo = in.readString();
        this.name = in.readString();
        this.vid = in.readString();
        this.des = in.readString();
        // totalTime and videoTime are declared as Number, so they travel as serialized objects
        // rather than primitives. The cast relies on the Parcel holding, at this position, exactly
        // what writeToParcel wrote.
        this.totalTime = (Number) in.readSerializable();
        this.videoTime = (Number) in.readSerializable();
        this.lastTime = in.readLong();
        this.pic = in.readString();
        this.status = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.seqNo);
        dest.writeString(this.name);
        dest.writeString(this.vid);
        dest.writeString(this.des);
        dest.writeSerializable(this.totalTime);
        dest.writeSerializable(this.videoTime);
        dest.writeLong(this.lastTime);
        dest.writeString(this.pic);
        dest.writeInt(this.status);
    }

    public static final Creator<LessonPoint> CREATOR = new Creator<LessonPoint>() {
        @Override
        public LessonPoint createFromParcel(Parcel source) {
            return new LessonPoint(source);
        }

        @Override
        public LessonPoint[] newArray(int size) {
            return new LessonPoint[size];
        }
    };
}
