package com.dradabex.ymlibrary.data.model.safeguard;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A project's wage deposit.
 */
public class SafeguardOfProjectBean implements Parcelable {

    public SafeguardOfProjectBean() {
    }

    protected SafeguardOfProjectBean(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Parcelable.Creator<SafeguardOfProjectBean> CREATOR = new Parcelable.Creator<SafeguardOfProjectBean>() {
        @Override
        public SafeguardOfProjectBean createFromParcel(Parcel source) {
            return new SafeguardOfProjectBean(source);
        }

        @Override
        public SafeguardOfProjectBean[] newArray(int size) {
            return new SafeguardOfProjectBean[size];
        }
    };
}
