/*
 * Holds a server record id, read by Gson from _id or id, and carries it through a Parcel so the
 * record can be passed between Android components.
 */
package com.dradabex.ymlibrary.data.model.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Base of the server's records: the record id, carried through a Parcel.
 */
public class IdBean implements Parcelable {
    @SerializedName(value = "_id", alternate = "id")
    protected String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public IdBean() {
    }

    /**
     * Reads the id in the same position that writeToParcel writes it. A subclass that adds fields
     * must read them after this super call, in the order its own writeToParcel writes them.
     */
    protected IdBean(Parcel in) {
        this.id = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
    }

    /**
     * CREATOR builds plain IdBean objects only, so a subclass needs its own CREATOR to come back
     * from a Parcel as its own type.
     */
    public static final Parcelable.Creator<IdBean> CREATOR = new Parcelable.Creator<IdBean>() {
        @Override
        public IdBean createFromParcel(Parcel source) {
            return new IdBean(source);
        }

        @Override
        public IdBean[] newArray(int size) {
            return new IdBean[size];
        }
    };
}
