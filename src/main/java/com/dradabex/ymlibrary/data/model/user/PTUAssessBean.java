/*
 * An assessment record that Gson fills from JSON and exposes through getters only. Its parcel form
 * appends its own fields after the state IdBean writes. Both writeToParcel and the Parcel
 * constructor call the superclass first, so IdBean's values always sit at the start of the parcel.
 * The subclass fields then follow in one fixed order shared by the writer and the reader.
 */
package com.dradabex.ymlibrary.data.model.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.dradabex.ymlibrary.data.model.base.IdBean;

public class PTUAssessBean extends IdBean {

    protected String idNumber;
    protected String projectCode;
    protected Number time;

    /**
     * Gson maps the JSON key "name" onto this field.
     */
    @SerializedName("name")
    protected String assessName;

    protected String projectName;
    /**
     * Boxed, so a missing score stays null. It is parceled with writeSerializable to keep that
     * null.
     */
    protected Number score;
    protected String msg;

    public String getIdNumber() {
        return idNumber;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public Number getTime() {
        return time;
    }

    public String getAssessName() {
        return assessName;
    }

    public String getProjectName() {
        return projectName;
    }

    public Number getScore() {
        return score;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must come before the subclass fields, because the Parcel constructor calls
        // super(in) before reading them.
        super.writeToParcel(dest, flags);
        dest.writeString(this.idNumber);
        dest.writeString(this.projectCode);
        dest.writeSerializable(this.time);
        dest.writeString(this.assessName);
        dest.writeString(this.projectName);
        dest.writeSerializable(this.score);
        dest.writeString(this.msg);
    }

    public PTUAssessBean() {
    }

    protected PTUAssessBean(Parcel in) {
        super(in);
        this.idNumber = in.readString();
        this.projectCode = in.readString();
        this.time = (Number) in.readSerializable();
        this.assessName = in.readString();
        this.projectName = in.readString();
        this.score = (Number) in.readSerializable();
        this.msg = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel, going through the protected
     * constructor.
     */
    public static final Parcelable.Creator<PTUAssessBean> CREATOR = new Parcelable.Creator<PTUAssessBean>() {
        @Override
        public PTUAssessBean createFromParcel(Parcel source) {
            return new PTUAssessBean(source);
        }

        @Override
        public PTUAssessBean[] newArray(int size) {
            return new PTUAssessBean[size];
        }
    };
}
